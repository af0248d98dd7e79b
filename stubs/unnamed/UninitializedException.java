package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class UninitializedException extends RuntimeException {

    public UninitializedException(String a0) {
        super(a0);
    }
}

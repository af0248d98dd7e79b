package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MainMobileActivity name: only the members called. */
public class ClassReferences {

    public static int of(Class a0) {
        throw new UnsupportedOperationException();
    }
}

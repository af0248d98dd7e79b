package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SummaryProvider name: only the members called. */
public class SerializationException extends RuntimeException {

    public SerializationException(String a0) {
    }
}

package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MainMobileActivity name: only the members called. */
public class ReviewErrorCodes {

    public static java.util.HashMap messages = new java.util.HashMap();

    public static java.util.HashMap names = new java.util.HashMap();
}

package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ObjectHolder name: only the members called. */
public class ErrorHelper {

    public static void invalidType(String a0, String a1, String a2, Class a3) {
    }
}

package unnamed;

/** Plain stand-in for a type that only library/SDK roles of TwilightLocationHandler name: only the members called. */
public class TextSearch {

    public static int indexOf(String a0, String a1, int a2, boolean a3, int a4) {
        throw new UnsupportedOperationException();
    }
}

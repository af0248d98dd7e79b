package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class WebViewFeatures {

    public static WebViewFeature multiProfile;

    public static UnsupportedOperationException unsupported() {
        throw new UnsupportedOperationException();
    }
}

package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class WebViewFeature {

    public boolean isSupported() {
        throw new UnsupportedOperationException();
    }
}

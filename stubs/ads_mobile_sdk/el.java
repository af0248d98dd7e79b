package ads_mobile_sdk;

/** Plain stand-in for a class of the ads SDK that isn't served (only LastLocationCallback's ad view role names it). */
public class el {
    public el(od1 ad, vw2 layout) {
    }

    public android.view.View c;

    public Info b_4() {
        throw new UnsupportedOperationException();
    }

    public static class Info {
        public Object l() {
            throw new UnsupportedOperationException();
        }
    }
}

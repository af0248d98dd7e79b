package ads_mobile_sdk;

import android.content.Context;
import android.webkit.WebView;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda and CompassTextureCoroutine name (ads SDK, not served): only the members called. */
public class tx0 extends WebView {

    public tx0(Context context) {
        super(context);
    }

    public Object d() {
        return null;
    }

    public Object t;
    public unnamed.v04 p;

    public iy0 b() {
        throw new UnsupportedOperationException();
    }
}

package ads_mobile_sdk;

import android.view.View;

/** Plain stand-in for a class of the ads SDK that isn't served (only LastLocationCallback's ad view role names it). */
public class od1 {
    public View m;

    public Object l() {
        throw new UnsupportedOperationException();
    }
}

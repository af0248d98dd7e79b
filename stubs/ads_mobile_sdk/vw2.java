package ads_mobile_sdk;

import android.content.Context;
import android.widget.FrameLayout;

/** Plain stand-in for a class of the ads SDK that isn't served (only LastLocationCallback's ad view role names it). */
public class vw2 extends FrameLayout {
    public vw2(Context context, Object config) {
        super(context);
    }
}

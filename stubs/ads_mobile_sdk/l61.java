package ads_mobile_sdk;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class l61 extends View {
    public l61(Context context, md1 options, RelativeLayout.LayoutParams layoutParams) {
        super(context);
    }
}

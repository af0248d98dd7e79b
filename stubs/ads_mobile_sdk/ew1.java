package ads_mobile_sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import unnamed.er3;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class ew1 implements er3 {
    public View b(String slot) {
        return null;
    }

    public View c() {
        return null;
    }

    public ViewGroup d() {
        return null;
    }

    public ImageView.ScaleType e() {
        return null;
    }

    public void a(View view, String slot) {
    }
}

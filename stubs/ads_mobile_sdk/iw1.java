package ads_mobile_sdk;

import android.view.ViewGroup;
import android.widget.ImageView;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ConfigHolder2;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class iw1 {
    public static ImageView.ScaleType i;
    public CoroutineScope b;
    public it1 c;
    public yu d;
    public te1 e;
    public ConfigHolder2 h;

    public boolean a(ViewGroup group) {
        throw new UnsupportedOperationException();
    }
}

package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class i6 extends FrameLayout {
    public static int d;
    public cl a;
    public Object b;

    public i6(Context context) {
        super(context);
    }

    public void b() {
    }
}

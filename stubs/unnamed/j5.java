package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class j5 extends FrameLayout {
    public j5(Context context) {
        super(context);
    }
}

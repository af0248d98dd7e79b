package unnamed;

import android.content.Context;

/**
 * Kind 2 is the compass view factory that the Application hands to the compass fragments
 * (DelegatingWrapper.primaryInstance). The other kinds are plain keys and locks.
 */
public final class TimeUnitHolder implements CompassViewFactory {
    public final int kind;

    public TimeUnitHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public CompassView createCompassView(Context context) {
        return new CompassView2(new CompassState(), false, context);
    }
}

package unnamed;

import android.content.Context;

/** Builds the compass view a compass fragment shows. */
public interface CompassViewFactory {

    CompassView createCompassView(Context context);
}

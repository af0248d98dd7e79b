package unnamed;

import android.os.Handler;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class VideoEventDispatcher {

    public Handler handler;
}

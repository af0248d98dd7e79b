package unnamed;

import android.view.Surface;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class VideoRenderer {

    public Surface outputSurface;

    public VideoEventDispatcher eventDispatcher;

    public boolean firstFrameRendered;

    public void updateDroppedCounts(int a0, int a1) {
    }
}

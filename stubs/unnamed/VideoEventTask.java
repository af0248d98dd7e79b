package unnamed;

import android.view.Surface;
/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class VideoEventTask implements Runnable {

    public VideoEventTask(VideoEventDispatcher a0, Surface a1, long a2, int a3) {
    }

    @Override
    public void run() {
    }
}

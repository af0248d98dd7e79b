package unnamed;

import android.graphics.Bitmap;

/** Receives the sun icon and the sun dial shadow that SunIconProvider decoded, on the main thread. */
public interface SunIconTarget {
    void setSunIcons(Bitmap sun, Bitmap shadow);
}

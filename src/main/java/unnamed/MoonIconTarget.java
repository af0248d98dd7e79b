package unnamed;

import android.graphics.Bitmap;

/** Receives the moon icon that MoonIconLoader decoded, on the main thread; null when none could be. */
public interface MoonIconTarget {
    void setMoonIcon(Bitmap bitmap);
}

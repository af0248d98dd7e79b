package unnamed;

import android.graphics.Bitmap;

/**
 * A named slot for one bitmap of the compass state; released marks that the renderer has taken
 * it, recycleOnRelease that it may then be recycled.
 */
public final class BitmapHolder2 {
    public final String name;
    public final boolean recycleOnRelease;
    public Bitmap bitmap;
    public boolean released;

    public BitmapHolder2(String name) {
        this(name, false);
    }

    public BitmapHolder2(String name, boolean recycleOnRelease) {
        this.name = name;
        this.recycleOnRelease = recycleOnRelease;
    }
}

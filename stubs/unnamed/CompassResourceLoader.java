// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;

/** The renderer's bitmaps by name, which textures refer to. */
public class CompassResourceLoader {
    public final HashMap<String, Bitmap> bitmaps = new HashMap<>();
    public Context context;
    public CompassState state;

    public CompassResourceLoader() {
    }

    public CompassResourceLoader(Context context, CompassState state) {
        this.context = context;
        this.state = state;
    }
}

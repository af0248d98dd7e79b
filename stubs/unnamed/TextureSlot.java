// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

import android.graphics.Bitmap;

/** A node showing one named bitmap texture; released when its GPU data is freed. */
public class TextureSlot {
    public boolean released;
    public final MeshNode node;

    public TextureSlot(MeshNode node) {
        this.node = node;
    }

    public void setTexture(String name, Bitmap bitmap) {
        node.setTexture(name, bitmap);
    }
}

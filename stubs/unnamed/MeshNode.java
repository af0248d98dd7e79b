// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

import android.graphics.Bitmap;

/** A node with a shape, a colour, a drawable or a named bitmap texture. */
public class MeshNode extends Sprite {
    public int drawable;
    public Bitmap textureBitmap;
    public final ColorBuffer colorBuffer = new ColorBuffer(24);
    public final VertexBuffer vertexBuffer = new VertexBuffer(24);

    public MeshNode(Object shape, ColorFilter color) {
        super(shape, null, null);
        material.color = color;
    }

    public void setColor(ColorFilter color) {
        material.color = color;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setTexture(String name, Bitmap bitmap) {
        material.texture = new Texture(name);
        textureBitmap = bitmap;
    }

    /** Frees the node's GPU data; the painter uploads it again when the node is shown. */
    @Override
    public void release(Object painter, boolean keepTexture) {
        released = true;
        if (!keepTexture) {
            textureBitmap = null;
        }
    }
}

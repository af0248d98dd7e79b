// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/** A node of the scene: children, visibility, position, rotations, scale, matrix and tint. */
public class SceneNode {
    public final ArrayList children = new ArrayList();
    public boolean visible = true;
    public boolean released;
    public Material material = new Material();
    public final float[] position = new float[3];
    /** Euler rotation in radians about x, y and z. */
    public final float[] rotation = new float[3];
    /** Turn about z in degrees, and tilt about x in degrees. */
    public float angle;
    public float tilt;
    public float scale = 1.0f;
    public float[] matrix;
    public Bitmap bitmap;
    public ColorFilter tint;
    public final Vector3 transform = new Vector3();
    public boolean dirty;
    /** The shape the node draws, if it draws one. */
    public Object shape;

    public SceneNode() {
    }

    /** A node drawing a shape in a colour. */
    public SceneNode(Object shape, ColorFilter color) {
        this.shape = shape;
        material.color = color;
    }

    /** A node drawing a shape in a colour with a material (a texture) of the scene, if one is given. */
    public SceneNode(SceneMetrics metrics, Object shape, ColorFilter color, Material material) {
        this(shape, color);
        if (material != null) {
            // A shared material keeps its own colour; the node's colour goes to its tint.
            this.material = material;
            this.tint = color;
        }
    }

    /** Kotlin's default-arguments form: the bits of defaults name the arguments left out (8: the material). */
    public SceneNode(SceneMetrics metrics, Object shape, ColorFilter color, Material material, int defaults) {
        this(metrics, shape, color, (defaults & 8) != 0 ? null : material);
    }

    public void addChild(SceneNode child) {
        children.add(child);
    }

    public void setPosition(float x, float y, float z) {
        position[0] = x;
        position[1] = y;
        position[2] = z;
    }

    public void setRotation(float x, float y, float z) {
        rotation[0] = x;
        rotation[1] = y;
        rotation[2] = z;
    }

    /** Moves the node by the offset. */
    public void translate(float x, float y, float z) {
        position[0] += x;
        position[1] += y;
        position[2] += z;
    }

    /** Turns the node further by the Euler angles in radians. */
    public void rotate(float x, float y, float z) {
        rotation[0] += x;
        rotation[1] += y;
        rotation[2] += z;
    }

    public void SetRotationEuler(float x, float y, float z) {
        setRotation(x, y, z);
    }

    public void setAngle(float degrees) {
        angle = degrees;
    }

    public void setTilt(float degrees) {
        tilt = degrees;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setMatrix(float[] matrix) {
        this.matrix = matrix.clone();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Frees the node's GPU data; the painter uploads it again when the node is shown. */
    public void release(Object painter, boolean keepTexture) {
        released = true;
    }

    public void setTint(ColorFilter tint) {
        this.tint = tint;
    }
}

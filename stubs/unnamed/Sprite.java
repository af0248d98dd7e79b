// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** A node drawing a mesh with a material. */
public class Sprite extends SceneNode {
    public Object mesh;

    public Sprite(Object mesh, Material material, Object unused) {
        this.mesh = mesh;
        if (material != null) {
            this.material = material;
        }
    }
}

// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** A node that only holds other nodes. */
public class SceneGroup extends SceneNode {

    /** Kotlin's default-arguments form; the app leaves every argument out (defaults 7). */
    public SceneGroup(Object shape, ColorFilter color, int defaults) {
    }

    public void add(SceneNode child) {
        addChild(child);
    }
}

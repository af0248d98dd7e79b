// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** Sizes of a scene: its unit size, the segments a round shape is cut into, and its shared textures. */
public class SceneMetrics {

    public float size = 1.0f;

    public int segmentCount = 36;

    public Material sunMaterial = new Material();

    public Material moonMaterial = new Material();
}

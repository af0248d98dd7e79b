// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** How a node's mesh is coloured: a colour, a colour filter, a blend mode and a named texture. */
public class Material {
    public ColorFilter color;
    public ColorFilter colorFilter;
    public int blendMode;
    public Texture texture;
}

// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** A texture named by the key of its bitmap in the resource loader. */
public class Texture {
    public final String name;

    public Texture(String name) {
        this.name = name;
    }
}

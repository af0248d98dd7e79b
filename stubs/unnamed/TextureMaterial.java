// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** A material sampling one texture. */
public class TextureMaterial extends Material {
    public TextureMaterial(Texture texture) {
        this.texture = texture;
    }
}

// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** The colour a material multiplies its texels with. */
public class ColorFilter {
}

// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** Depth offsets of the face's text layers, so they sit just above the face. */
public enum SteelFaceDepth {
    COMPASSFACE_TOPDEGREETEXT(0.002f),
    COMPASSFACE_TOPDIRECTIONTEXT(0.002f);

    public final float offset;

    SteelFaceDepth(float offset) {
        this.offset = offset;
    }
}

// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** Layers of the sun/moon path scene, each at its own small height so that they do not fight. */
public enum RenderLayer {
    SUNMOONPATH_FLAT_UNDER(-0.002f),
    SUNMOONPATH_FLAT(0.001f),
    SUNMOONSHADOW_CLIPPING(0.002f),
    SUNMOONSHADOW(0.003f);

    public final float depth;

    RenderLayer(float depth) {
        this.depth = depth;
    }
}

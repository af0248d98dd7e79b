package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public interface RenderCallback {
    /** Brings the scene up to date with the compass state; the renderer calls it every frame. */
    void updateGearsAndCompass();

    /** Hands the painter to the surface that draws it. */
    void attachPainter(PainterHost host);
}

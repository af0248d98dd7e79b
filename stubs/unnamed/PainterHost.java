// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** What draws a painter's scene: the compass view's GL surface. */
public interface PainterHost {
    void setPainter(Object painter);
}

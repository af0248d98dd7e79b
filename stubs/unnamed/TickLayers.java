// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** The flat ring of ticks, numbers and cardinal names, shown while the phone lies flat. */
public class TickLayers extends TickRing {
    public Boolean darkAtBuild;

    public TickLayers(CompassPainter painter, CompassState state, float radius, SceneNode parent) {
        super(painter, state, radius, parent);
    }
}

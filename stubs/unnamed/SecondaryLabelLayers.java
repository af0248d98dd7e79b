// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** The upright ring of ticks, numbers and cardinal names, shown while the phone is held up. */
public class SecondaryLabelLayers extends TickRing {
    public boolean darkAtBuild;

    public SecondaryLabelLayers(CompassPainter painter, CompassState state, float radius, SceneNode parent) {
        super(painter, state, radius, parent);
    }
}

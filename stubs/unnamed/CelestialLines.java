// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

import com.evlezo.common.math.MoonPhase;

/** Lines from the centre toward the sun, the moon and the qibla, and the dot where they meet. */
public class CelestialLines {
    public final CompassPainter painter;
    public final CompassState state;
    public final MeshNode sunLine = new MeshNode(new RectShape(0.02f, 1.0f, 1), null);
    public final MeshNode moonLine = new MeshNode(new RectShape(0.02f, 1.0f, 1), null);
    public final MeshNode qiblaLine = new MeshNode(new RectShape(0.02f, 1.0f, 1), null);
    public final MeshNode centerDot = new MeshNode(new RectShape(0.05f, 0.05f, 1), null);
    public final SceneNode sunGroup = new SceneNode();
    public final SceneNode moonGroup = new SceneNode();
    public final SceneNode qiblaGroup = new SceneNode();
    public Boolean sunDark;
    public Boolean moonDark;
    public Boolean qiblaDark;
    public MoonPhase lastPhase;

    public CelestialLines(CompassPainter painter, CompassState state, SceneNode parent) {
        this.painter = painter;
        this.state = state;
        sunGroup.addChild(sunLine);
        moonGroup.addChild(moonLine);
        qiblaGroup.addChild(qiblaLine);
        parent.addChild(sunGroup);
        parent.addChild(moonGroup);
        parent.addChild(qiblaGroup);
        parent.addChild(centerDot);
    }
}

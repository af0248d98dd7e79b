// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

import android.content.Context;

/** What both compass faces' painters hold: the state, labels and glyph atlases, base layer, sun and moon textures and colours. */
public abstract class FacePainter {
    public final Context context;
    public final CompassResourceLoader resourceLoader;
    public final CompassState state;
    public final long backgroundColor;
    public final float size;
    public final OrientationState orientation = new OrientationState(new float[16]);
    public final CompassLabels labels;
    public final GlyphAtlas numberAtlas;
    public final GlyphAtlas cardinalAtlas;
    public final SceneNode baseLayer = new SceneNode();
    public final TextureSlot sunTexture = new TextureSlot(new MeshNode(new RectShape(0.1f, 0.1f, 1), null));
    public final TextureSlot moonTexture = new TextureSlot(new MeshNode(new RectShape(0.1f, 0.1f, 1), null));
    public final RgbaColor darkColor = new RgbaColor(0, 0, 0, 255);
    public final RgbaColor lightColor = new RgbaColor(255, 255, 255, 255);
    public final RgbaColor neutralColor = new RgbaColor(224, 224, 224, 255);
    public final RgbaColor dayColor = new RgbaColor(255, 255, 255, 255);
    public final RgbaColor nightColor = new RgbaColor(255, 64, 64, 255);
    public boolean pathMode;
    /** Nodes whose GPU data was freed. */
    public final java.util.ArrayList<SceneNode> releasedNodes = new java.util.ArrayList<>();

    protected FacePainter(Context context, CompassResourceLoader resourceLoader, CompassState state, long backgroundColor, float size) {
        this.context = context;
        this.resourceLoader = resourceLoader;
        this.state = state;
        this.backgroundColor = backgroundColor;
        this.size = size;
        this.labels = new CompassLabels(context);
        this.numberAtlas = new GlyphAtlas("0123456789".toCharArray(), 64, resourceLoader);
        this.cardinalAtlas = new GlyphAtlas(labels.getAtlasChars(), 64, resourceLoader);
    }

    public void releaseNode(SceneNode node) {
        releasedNodes.add(node);
    }
}

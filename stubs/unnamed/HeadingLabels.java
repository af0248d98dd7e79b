// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** The heading read-out, degrees and direction name on top and on the side, as both faces show it. */
public abstract class HeadingLabels implements CompassRose {
    public final CompassState state;
    public final CompassLabels labels;
    public final GlyphAtlas numberAtlas;
    public final GlyphAtlas cardinalAtlas;
    public final BitmapTextRenderer topText = new BitmapTextRenderer();
    public final BitmapTextRenderer sideText = new BitmapTextRenderer();
    public final SceneNode sideGroup = new SceneNode();
    public final String topDegreeKey = "topDegree";
    public final String topDirectionKey = "topDirection";
    public final String sideDegreeKey = "sideDegree";
    public final String sideDirectionKey = "sideDirection";
    /** Reserves room for the longest direction name. */
    public final String directionTemplate = "WWWWWWWWWWWWWWWW";
    public final float cardinalTextWidth = 0.5f;
    public final float cardinalTextHeight = 0.1f;
    public final float sideTextY;
    public final float sideTextZ;
    public float sixteenPointScale;
    public float eightPointScale;
    public float lastTopHeading = Float.NaN;
    public float lastSideHeading = Float.NaN;

    /** Whole degrees, or whole custom units, of the heading, within one turn. */
    public int formatDegrees(float degrees) {
        float wrapped = degrees % 360.0f;
        if (wrapped < 0.0f) {
            wrapped += 360.0f;
        }
        int units;
        synchronized (state) {
            units = Math.round(wrapped * state.unitsPerDegree);
        }
        return units % state.unitsPerRevolution;
    }

    protected HeadingLabels(CompassState state, CompassLabels labels, GlyphAtlas numberAtlas, GlyphAtlas cardinalAtlas, float size) {
        this.state = state;
        this.labels = labels;
        this.numberAtlas = numberAtlas;
        this.cardinalAtlas = cardinalAtlas;
        this.sideTextY = size * 0.05f;
        this.sideTextZ = size * 0.1f;
    }

    @Override
    public String north() {
        return labels.north();
    }

    @Override
    public String northShort() {
        return labels.northShort();
    }

    @Override
    public String northNorthEast() {
        return labels.northNorthEast();
    }

    @Override
    public String northNorthEastShort() {
        return labels.northNorthEastShort();
    }

    @Override
    public String northEast() {
        return labels.northEast();
    }

    @Override
    public String northEastShort() {
        return labels.northEastShort();
    }

    @Override
    public String eastNorthEast() {
        return labels.eastNorthEast();
    }

    @Override
    public String eastNorthEastShort() {
        return labels.eastNorthEastShort();
    }

    @Override
    public String east() {
        return labels.east();
    }

    @Override
    public String eastShort() {
        return labels.eastShort();
    }

    @Override
    public String eastSouthEast() {
        return labels.eastSouthEast();
    }

    @Override
    public String eastSouthEastShort() {
        return labels.eastSouthEastShort();
    }

    @Override
    public String southEast() {
        return labels.southEast();
    }

    @Override
    public String southEastShort() {
        return labels.southEastShort();
    }

    @Override
    public String southSouthEast() {
        return labels.southSouthEast();
    }

    @Override
    public String southSouthEastShort() {
        return labels.southSouthEastShort();
    }

    @Override
    public String south() {
        return labels.south();
    }

    @Override
    public String southShort() {
        return labels.southShort();
    }

    @Override
    public String southSouthWest() {
        return labels.southSouthWest();
    }

    @Override
    public String southSouthWestShort() {
        return labels.southSouthWestShort();
    }

    @Override
    public String southWest() {
        return labels.southWest();
    }

    @Override
    public String southWestShort() {
        return labels.southWestShort();
    }

    @Override
    public String westSouthWest() {
        return labels.westSouthWest();
    }

    @Override
    public String westSouthWestShort() {
        return labels.westSouthWestShort();
    }

    @Override
    public String west() {
        return labels.west();
    }

    @Override
    public String westShort() {
        return labels.westShort();
    }

    @Override
    public String westNorthWest() {
        return labels.westNorthWest();
    }

    @Override
    public String westNorthWestShort() {
        return labels.westNorthWestShort();
    }

    @Override
    public String northWest() {
        return labels.northWest();
    }

    @Override
    public String northWestShort() {
        return labels.northWestShort();
    }

    @Override
    public String northNorthWest() {
        return labels.northNorthWest();
    }

    @Override
    public String northNorthWestShort() {
        return labels.northNorthWestShort();
    }
}


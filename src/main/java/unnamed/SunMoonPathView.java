/*
 * Builds all the scene nodes for a sun and moon path display once, in its constructor. These are
 * path discs, a clipping torus, a shadow cone, sun and moon markers, two rings of tick marks and
 * translucent shells. Every size comes from dimensions.size and every tessellation from
 * dimensions.segmentCount, and layered nodes are moved along z by RenderLayer depths. The
 * sunPosition and moonPosition fields are not set here.
 */
package unnamed;

public final class SunMoonPathView {
    public final ColorFilter blueFilter;
    public final ColorFilter dimGrayFilter;
    public final ColorFilter grayAlphaFilter;
    public final ColorFilter grayFilter;
    public final ColorFilter pinkFilter;
    public CelestialPath moonPosition;
    public final SceneNode sunMarkerShape;
    public final ColorFilter tanFilter;
    public final ColorFilter whiteAlphaFilter;
    public final ColorFilter whiteFilter;

    public final CompassState context;
    public final SceneMetrics dimensions;

    public final SceneNode shadowClipShape;
    public final Vector3 shadowVector;

    public final SceneNode pathFlatShape;
    public final SceneNode pathFlatUnderShape;
    public final SceneNode centerDiskShape;
    public final SceneNode ringShape;
    public final SceneNode shadowShape;
    public final SceneNode moonMarkerShape;
    public final SceneGroup outerTickMarks;
    public final SceneGroup innerTickMarks;
    public final SceneNode outerRingShape;
    public final SceneNode pathBackUnderShape;

    public final ColorFilter redFilter;
    public final ColorFilter sandFilter;

    public final ColorFilter skyFilter;
    public final float[] identity;

    public final float outerRadius;
    public final float innerRadius;
    public final float pathRadius;

    public CelestialPath sunPosition;

    public final int tickCount;

    public SunMoonPathView(SceneMetrics dimensions, CompassState context) {
        this.dimensions = dimensions;
        this.context = context;
        // With size 1.0, outerRadius and innerRadius are 0.08, pathRadius is 0.72 - 0.08 = 0.64
        // and pathWidth is 0.064.
        float size = dimensions.size;
        this.outerRadius = size * 0.08f;
        this.innerRadius = this.outerRadius;
        this.pathRadius = 0.72f * size - this.innerRadius;
        float pathWidth = this.pathRadius * 0.1f;
        this.dimGrayFilter = new ColorFilter(136, 136, 136, 255);
        this.whiteAlphaFilter = new ColorFilter(250, 250, 250, 192);
        this.grayAlphaFilter = new ColorFilter(90, 90, 90, 192);
        this.sandFilter = new ColorFilter(248, 228, 182, 255);
        this.tanFilter = new ColorFilter(217, 199, 158, 255);
        this.skyFilter = new ColorFilter(192, 220, 243, 255);
        this.blueFilter = new ColorFilter(171, 196, 217, 255);
        this.pinkFilter = new ColorFilter(249, 205, 206, 255);
        this.redFilter = new ColorFilter(217, 178, 179, 255);
        this.whiteFilter = new ColorFilter(238, 238, 238, 255);
        this.grayFilter = new ColorFilter(170, 170, 170, 255);
        this.tickCount = 144;
        int segmentCount = dimensions.segmentCount;

        SceneNode flatNode = new SceneNode(new DiscShape(false, segmentCount, this.pathRadius, 0), this.whiteFilter);
        flatNode.translate(0.0f, 0.0f, RenderLayer.SUNMOONPATH_FLAT.depth);
        this.pathFlatShape = flatNode;
        SceneNode flatUnderNode = new SceneNode(new DiscShape(false, segmentCount, size, 0), this.whiteFilter);
        // The under disc spans the full size and gets a half-turn (π) in its first rotation
        // argument before moving to its own layer.
        flatUnderNode.rotate(3.1415927f, 0.0f, 0.0f);
        flatUnderNode.translate(0.0f, 0.0f, RenderLayer.SUNMOONPATH_FLAT_UNDER.depth);
        this.pathFlatUnderShape = flatUnderNode;
        // Integer division: 64 segments give 32 here and 6 for each tick disc below.
        int halfSegments = segmentCount / 2;
        this.centerDiskShape = new SceneNode(new TorusShape(pathWidth, halfSegments, pathWidth), new ColorFilter(255, 255, 255, 255));
        // The ring is a sphere segment over 0 to π/2 with radius pathWidth, turned a quarter-turn
        // and raised by pathWidth.
        SceneNode ringNode = new SceneNode(new SphereSegmentShape(0.0f, 1.5707964f, pathWidth, halfSegments, halfSegments), new ColorFilter(255, 255, 255, 255));
        ringNode.rotate(1.5707964f, 0.0f, 0.0f);
        ringNode.translate(0.0f, 0.0f, pathWidth);
        this.ringShape = ringNode;
        // Fully transparent torus built from size and pathRadius + innerRadius (0.72 when size is
        // 1.0), placed at the shadow clipping layer.
        SceneNode clipNode = new SceneNode(new TorusShape(size, this.pathRadius + this.innerRadius, segmentCount), new ColorFilter(255, 255, 255, 0));
        clipNode.translate(0.0f, 0.0f, RenderLayer.SUNMOONSHADOW_CLIPPING.depth);
        this.shadowClipShape = clipNode;
        // With pathWidth 0.064, the cone gets 0.128 and (0.064 + 0.128) * 2 = 0.384 as its first
        // two sizes, with 10 segments.
        float doubleWidth = pathWidth * 2.0f;
        ConeShape cone = new ConeShape(doubleWidth, (pathWidth + doubleWidth) * 2.0f, 10);
        SceneNode shadowNode = new SceneNode(dimensions, cone, this.dimGrayFilter, null, 8);
        shadowNode.translate(0.0f, 0.0f, RenderLayer.SUNMOONSHADOW.depth);
        // Copies the cone's three axis components into shadowVector.
        this.shadowVector = new Vector3(cone.getAxis()[0], cone.getAxis()[1], cone.getAxis()[2]);
        this.shadowShape = shadowNode;
        // Sun and moon markers share the same disc geometry and differ only in the material taken
        // from dimensions.
        this.sunMarkerShape = new SceneNode(dimensions, new DiscShape(this.innerRadius, halfSegments, halfSegments), new ColorFilter(255, 255, 255, 255), dimensions.sunMaterial);
        this.moonMarkerShape = new SceneNode(dimensions, new DiscShape(this.innerRadius, halfSegments, halfSegments), new ColorFilter(255, 255, 255, 255), dimensions.moonMaterial);
        SceneGroup outerGroup = new SceneGroup(null, null, 7);
        // The loop is inclusive, so 73 outer ticks are added, each a disc one fifth of
        // innerRadius.
        for (int i = 0; i <= 72; i++) {
            float tickRadius = this.innerRadius / 5.0f;
            int tickSegments = this.dimensions.segmentCount / 10;
            outerGroup.add(new SceneNode(new DiscShape(tickRadius, tickSegments, tickSegments), new ColorFilter(255, 190, 34, 255)));
        }
        this.outerTickMarks = outerGroup;
        SceneGroup innerGroup = new SceneGroup(null, null, 7);
        // tickCount / 2 is 72, so this inclusive loop also adds 73 inner ticks, in translucent
        // gray.
        int innerCount = this.tickCount / 2;
        for (int i = 0; i <= innerCount; i++) {
            float tickRadius = this.outerRadius / 5.0f;
            int tickSegments = this.dimensions.segmentCount / 10;
            innerGroup.add(new SceneNode(new DiscShape(tickRadius, tickSegments, tickSegments), new ColorFilter(136, 136, 136, 128)));
        }
        this.innerTickMarks = innerGroup;
        // Translucent shell built with the range 0 to π and radius pathRadius, using the full and
        // half segment counts.
        this.outerRingShape = new SceneNode(new SphereSegmentShape(0.0f, 3.1415927f, this.pathRadius, this.dimensions.segmentCount, this.dimensions.segmentCount / 2), new ColorFilter(238, 238, 238, 64));
        SceneNode backUnderNode = new SceneNode(new SphereSegmentShape(0.0f, 1.5707964f, 1.0f * this.dimensions.size, this.dimensions.segmentCount, this.dimensions.segmentCount / 2), this.grayAlphaFilter);
        // The back-under shell uses a quarter-turn range and the full size, is turned by -π/2 and
        // is placed at the under layer like the flat under disc.
        backUnderNode.rotate(-1.5707964f, 0.0f, 0.0f);
        backUnderNode.translate(0.0f, 0.0f, RenderLayer.SUNMOONPATH_FLAT_UNDER.depth);
        this.pathBackUnderShape = backUnderNode;
        // 4x4 identity matrix, column-major
        this.identity = new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    }
}

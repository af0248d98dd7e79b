package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class VideoRenderer {

    public Object outputSurface;

    public Object eventDispatcher;

    public Object firstFrameRendered;

    public static void updateDroppedCounts(int a0, int a1) {
    }
}

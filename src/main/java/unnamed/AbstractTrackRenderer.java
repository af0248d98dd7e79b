/*
 * Abstract renderer base that adds only a zero-valued flags constant.
 */
package unnamed;

public abstract class AbstractTrackRenderer extends TrackRendererBase implements TrackRendererInterface {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }
}

package unnamed;

/** Plain stand-in for the scroll view internals that only library roles of MultiAdapter name: only the members called. */
public class FlingScrollView {

    public android.widget.OverScroller mScroller;

    public float getVerticalScrollFactorCompat() {
        throw new UnsupportedOperationException();
    }

    public void fling(int velocityY) {
    }
}

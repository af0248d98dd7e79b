package unnamed;

import android.widget.ProgressBar;
import android.view.ViewStub;
import android.widget.FrameLayout;
/** Plain stand-in for a type that only library/SDK roles of CompassFragment name: only the members called. */
public class CompassDesignsBinding {

    /** The compass fragment's views: the frame, the compass view's stub and the spinner. */
    public CompassDesignsBinding(int a0, FrameLayout a1, ViewStub a2, ProgressBar a3) {
        this.root = a1;
        this.child = a2;
        this.progress = a3;
    }

    public Object progress;

    public CompassDesignsBinding(android.content.Context a0, Dispatcher a1, Dispatcher a2, int a3) {
    }

    public Object root;

    public Object sunMoonSlider;

    public Object tabLayout;

    /** The sun/moon panel's views (SunMoonFragment). */
    public CompassDesignsBinding(int kind, Object root, Object sunMoonSlider, Object tabLayout) {
        this.root = root;
        this.sunMoonSlider = sunMoonSlider;
        this.tabLayout = tabLayout;
    }

    public Object child;
}

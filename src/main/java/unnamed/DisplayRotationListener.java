/*
 * Of the three DisplayManager callbacks, only onDisplayChanged acts; it writes the fragment's
 * rotation into the data source's compass state.
 */
package unnamed;

import android.hardware.display.DisplayManager;

/** Keeps the sensor source's display rotation current while the compass fragment is resumed. */
public final class DisplayRotationListener implements DisplayManager.DisplayListener {
    public final CompassFragment fragment;

    public DisplayRotationListener(CompassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
        // displayId is not checked, so a change to any display refreshes the rotation.
        fragment.getCompassViewModel().dataSource.getCompassState().displayRotation = fragment.getDisplayRotation();
    }
}

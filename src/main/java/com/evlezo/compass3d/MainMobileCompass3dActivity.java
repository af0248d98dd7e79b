/*
 * Sets up the shared compass screen to draw a 3D surface: once the base activity is created, it
 * sets the view class, 3D mode and a 1.1 scale on the compass controller, enables the menu and
 * hides the target button.
 */
package com.evlezo.compass3d;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.evlezo.compass.activity.BaseCompassActivity;
import com.evlezo.compass.compass3d.ThreeDCompassSurfaceView;

/**
 * Compass activity that shows the 3D compass surface view.
 */
public class MainMobileCompass3dActivity extends BaseCompassActivity {

    @Override
    public boolean isTargetSupported() {
        // Always false, so this activity opts out of target support.
        return false;
    }

    /** {@inheritDoc} */
    @Override
    protected void onCreate(final Bundle icicle) {
        super.onCreate(icicle);

        getCompassController().setCompassViewClass(ThreeDCompassSurfaceView.class);
        getCompassController().setThreeDimensional(true);
        getCompassController().setScale((float) 1.1);

        getMenuController().setEnabled(true);

        ((ImageButton) this.findViewById(R.id.main_menu_target_button)).setVisibility(View.GONE);
    }
}

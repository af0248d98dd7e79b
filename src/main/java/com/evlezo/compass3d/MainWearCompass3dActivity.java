/*
 * Sets up the wear 3D compass. After the base activity's onCreate, it picks
 * ThreeDCompassTextureView as the compass view, runs full screen, turns on sensor smoothing, and
 * shows only the settings menu entry.
 */
package com.evlezo.compass3d;

import android.os.Bundle;
import android.widget.Toast;

import com.evlezo.common.util.DebugLog;
import com.evlezo.common.util.DeviceUtils;
import com.evlezo.compass.activity.CompassBaseActivity;
import com.evlezo.compass.compass3d.ThreeDCompassTextureView;

public class MainWearCompass3dActivity extends CompassBaseActivity {

	private final String tag = "MainWearCompass3dActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getCompassViewOptions().setCompassViewClass(ThreeDCompassTextureView.class);

		getCompassViewOptions().setFullscreen(true);

		getSensorOptions().setSmoothingEnabled(true);

		getMenuOptions().setSettingsVisible(true);
		getMenuOptions().setShareVisible(false);
		getMenuOptions().setRateVisible(false);
	}

	@Override
	public void onResume() {
		super.onResume();
		DebugLog.log(tag, "onResume");

		// The swipe hint shows once per install on wear devices: the flag is stored right after
		// the toast, so later resumes skip it.
		if (isWear() && !DeviceUtils.isSwipeHintShown(getApplicationContext())) {
			Toast.makeText(getApplicationContext(), getString(R.string.swipe_left_to_change_settings), Toast.LENGTH_LONG).show();
			DeviceUtils.setSwipeHintShown(getApplicationContext());
		}
	}
}

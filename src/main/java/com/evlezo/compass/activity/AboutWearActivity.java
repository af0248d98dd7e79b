/*
 * Shows one text view with the app name, the installed version name and the developer name on
 * separate lines; nothing else happens beyond the superclass lifecycle.
 */
package com.evlezo.compass.activity;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.evlezo.compass3d.R;

/**
 * Wear implementation for about activity
 */
public class AboutWearActivity extends Activity {

    private final String title = "About";

    /**
     * {@link Activity#onCreate(Bundle)}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_wear);

        TextView appNameTextView = (TextView)findViewById(R.id.appNameTextView);
        String version;
        try {
            // Looks up this app's own package with flags 0 to read versionName; if the lookup
            // throws, the version stays empty, so the middle line is blank instead of the activity
            // failing.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }

        appNameTextView.setText(getString(R.string.app_name)+"\n"+version+"\n"+getString(R.string.developer_name));
    }

    /**
     * {@link Activity#onDestroy()}
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

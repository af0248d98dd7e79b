/*
 * Shows an about screen whose single text view holds three lines: the app name, the installed
 * version name and the developer name.
 */
package com.evlezo.compass.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.TextView;

import com.evlezo.compass3d.R;

public class AboutMobileActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_mobile);
        TextView appNameTextView = (TextView) findViewById(R.id.appNameTextView);
        // Starts empty so that if the package lookup throws, the middle line is left blank instead
        // of showing a version.
        String version = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e1) {
        }
        appNameTextView.setText(getString(R.string.app_name) + "\n" + version + "\n" + getString(R.string.developer_name));
    }

}

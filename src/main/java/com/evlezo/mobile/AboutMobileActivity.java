/*
 * Builds the about screen. It enables edge-to-edge drawing, inflates the layout, and fills one
 * text view with three lines: the app name, the installed version name and the developer name. It
 * then wires the intro button to a click handler that receives this activity, and attaches a
 * window-insets listener to the root view.
 */
package com.evlezo.mobile;

import androidx.appcompat.app.AppCompatActivity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evlezo.compass3d.R;

import java.util.WeakHashMap;

import unnamed.ClickHandler;
import androidx.core.view.ViewCompat;
import unnamed.ScrollInsetsCallback;
import unnamed.ViewRegistry;
import androidx.activity.EdgeToEdge;

public final class AboutMobileActivity extends AppCompatActivity {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    public AboutMobileActivity() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_mobile_about);

        TextView appNameTextView = (TextView)findViewById(R.id.appNameTextView);
        // The version starts empty, so a missing package record or a null versionName still gives
        // three lines of text: the name, an empty middle line, then the developer.
        String versionName = "";
        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String candidate = packageInfo.versionName;
            if (candidate != null) {
                versionName = candidate;
            }
        }
        catch (PackageManager.NameNotFoundException _ex) {
            versionName = "";
        }
        appNameTextView.setText(getString(R.string.app_name) + "\n" + versionName + "\n" + getString(R.string.developer_name));
        Button introFaqButton = (Button)findViewById(R.id.appIntroButton);
        introFaqButton.setOnClickListener(new ClickHandler(0, this));

        // Looked up only after setContentView, because findViewById can find the root view only
        // once the layout is inflated.
        View container = findViewById(R.id.aboutRoot);
        ScrollInsetsCallback insetsCallback = new ScrollInsetsCallback(2);
        // Reading the map makes sure the registry class is initialized first.
        WeakHashMap viewMap = ViewRegistry.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(container, insetsCallback);
    }
}

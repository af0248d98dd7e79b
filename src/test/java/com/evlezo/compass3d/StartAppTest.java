/*
 * Launches the app under Robolectric with native graphics and saves its first screen as a PNG
 * file. The test checks that the Application created from the manifest is Compass3dApplication and
 * asks the PackageManager for the launch intent. It then pauses frames and builds the named
 * activity through its lifecycle. Finally it measures, lays out and draws the decor view into a
 * bitmap the size of the display and writes the bitmap under target.
 */
package com.evlezo.compass3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The start: Robolectric creates the manifest's Application, then the launcher activity that the
 * PackageManager names is started as Android would, and its window is saved as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    @Test
    public void startsTheLauncherActivityAndSavesItsWindow() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The classes are compared exactly rather than with instanceof, so a subclass or the
        // default Application fails this check.
        assertEquals(Compass3dApplication.class, app.getClass());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        // Frames are not run by themselves: the compass would draw one after another for ever.
        ShadowChoreographer.setPaused(true);
        // The class is resolved by name, so the test follows whatever activity the manifest names;
        // asSubclass throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, and passing the launch
        // intent makes getIntent() return it as on a real start.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View window = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // EXACTLY specs force the decor view to the full display size whatever its content asks
        // for, because paused frames will not lay it out.
        window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, width, height);
        // createBitmap rejects a zero width or height, so Math.max(1, …) keeps an unlaid view from
        // throwing here.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()),
                Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The relative path resolves against the test run's working directory, and the target
        // directory must already exist or FileOutputStream throws FileNotFoundException.
        File png = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved the start screen to " + png);
    }
}

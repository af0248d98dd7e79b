/*
 * Runs in an en-rTR configuration with the qibla preference on, so the main screen shows its qibla
 * button. openQibla stores the heading type, starts the screen and taps the button through its
 * disclaimer to reach the qibla dialog. Each later network fix redraws that dialog. With true
 * heading the dialog shows the bearing and distance to the Kaaba. With magnetic heading it shows a
 * notice instead, and the notice's link starts the settings screen on the heading-type setting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.MainScreenDriver.runFrames;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.evlezo.compass3d.R;
import com.evlezo.mobile.MainMobileActivity;
import com.evlezo.mobile.SettingsMobileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Qibla is offered in Turkey (en-rTR) with the qibla setting on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rTR-w400dp-h800dp")
public class QiblaDialogTest {
    /**
     * Set by openQibla. Every helper below reads its views or dialogs through this activity.
     */
    MainMobileActivity activity;

    void openQibla(String headingType) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // apply() updates the in-memory preferences at once, so the activity started next already
        // sees both values.
        PreferenceStore.get(app).edit().putString("pref_heading_type", headingType)
                .putBoolean("pref_enable_qibla_position", true).apply();
        activity = MainScreenDriver.start();
        // The button is visible only because of the en-rTR qualifiers together with the qibla
        // preference set above.
        assertEquals(View.VISIBLE, activity.menuQiblaButton.getVisibility());
        // The first tap shows the disclaimer; OK closes it and the next tap shows the qibla.
        activity.menuQiblaButton.performClick();
        runFrames();
        MainScreenDriver.pressOk(activity, "QiblaDisclaimerDialogFragment");
        activity.menuQiblaButton.performClick();
        runFrames();
    }

    <T extends View> T view(int id) {
        // The dialog is looked up by its fragment tag each time, and its views are read from the
        // fragment's Dialog window.
        QiblaDialog dialog = MainScreenDriver.dialog(activity, "QiblaDialog");
        return dialog.getDialog().findViewById(id);
    }

    void feedFix(double latitude, double longitude) {
        // The main screen follows the network provider until its GPS button is on.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The fix is stamped with the current looper-clock time.
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // A fix within half a second of the last one is published when that half second is over.
        for (int i = 0; i < 6; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // runFrames lets the dialog draw the values from the new fix.
        runFrames();
    }

    /**
     * Parses a distance shown as a number followed by " m", so "2400330 m" gives 2400330. If the
     * suffix is missing, the failure message is the full text.
     */
    long metres(int id) {
        String text = this.<TextView>view(id).getText().toString();
        assertTrue(text, text.endsWith(" m"));
        return Long.parseLong(text.substring(0, text.length() - 2));
    }

    String text(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    @Test
    public void qiblaShowsBearingAndDistanceToTheKaabaFromTheFix() {
        openQibla("true");
        // Geodesic (WGS84) values: Istanbul 151.51° and 2,400,330 m; Jakarta 295.02° and 7,922,241 m.
        feedFix(41.0082, 28.9784);
        // A bearing of 151.51° is shown rounded to a whole degree, 152°.
        assertEquals("152°", text(R.id.info_qibla_direction_value));
        // The distance may be up to 5 m off the geodesic value.
        assertEquals(2400330, metres(R.id.info_kabaa_distance_value), 5);
        feedFix(-6.2088, 106.8456);
        assertEquals("295°", text(R.id.info_qibla_direction_value));
        assertEquals(7922241, metres(R.id.info_kabaa_distance_value), 5);
        // With true heading, the notice that replaces the values stays hidden.
        assertEquals(View.GONE, view(R.id.info_unavailable).getVisibility());
        // pressOk also checks that the dialog has been removed.
        MainScreenDriver.pressOk(activity, "QiblaDialog");
    }

    @Test
    public void withMagneticHeadingTheNoticeLinksToTheHeadingSetting() {
        openQibla("magnetic");
        feedFix(41.0082, 28.9784);
        TextView notice = view(R.id.info_unavailable);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(View.GONE, view(R.id.qibla_info_available).getVisibility());
        Spanned text = (Spanned) notice.getText();
        // Activities started earlier are cleared, so the next one read is the one started by the
        // span's click.
        shadowOf(activity).clearNextStartedActivities();
        // Clicking the notice's first clickable span is what starts the settings screen.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(notice);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsMobileActivity.class.getName(), next.getComponent().getClassName());
        // The extra names the preference the settings screen should open at.
        assertEquals("pref_heading_type", next.getStringExtra("open_settings"));
    }
}

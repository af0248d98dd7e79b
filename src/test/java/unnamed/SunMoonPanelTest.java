package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.evlezo.compass3d.R;
import com.evlezo.mobile.MainMobileActivity;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sun/moon button opens the sun, then the moon tab of the info area; at Sydney on 2024-03-20. */
@RunWith(RobolectricTestRunner.class)
public class SunMoonPanelTest {
    private final TimeZone zone = TimeZone.getDefault();
    private MainMobileActivity activity;

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Fixes and times are worked out off the main thread and published past a half-second throttle. */
    static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the main screen on Sydney time, with true heading and a network fix at Sydney. */
    static MainMobileActivity startAtSydney() {
        TimeZone.setDefault(TimeZone.getTimeZone("Australia/Sydney"));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        PreferenceStore.get(app).edit().putString("pref_heading_type", "true").apply();
        MainMobileActivity activity = MainScreenDriver.start();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(-33.87);
        fix.setLongitude(151.21);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        settle();
        return activity;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertMinutes(int expected, String shown) throws Exception {
        GregorianCalendar time = new GregorianCalendar();
        time.setTime(new SimpleDateFormat("h:mm a", Locale.US).parse(shown));
        int minutes = time.get(GregorianCalendar.HOUR_OF_DAY) * 60 + time.get(GregorianCalendar.MINUTE);
        assertTrue(shown, Math.abs(minutes - expected) <= 2);
    }

    @Test
    public void sunButtonShowsRiseSetThenTheMoonIllumination() throws Exception {
        activity = startAtSydney();
        activity.menuSunMoonButton.performClick();
        settle();
        assertEquals(SunMoonSelection.SUN, activity.getViewModel().getTraceProvider().getValue());
        GregorianCalendar day = new GregorianCalendar();
        day.clear();
        day.set(2024, 2, 20);
        SunMoonViewModel.loaders(RuntimeEnvironment.getApplication()).getFirst().setDate(day);
        SunMoonViewModel.loaders(RuntimeEnvironment.getApplication()).getSecond().setDate(day);
        settle();
        // Sydney, 20 March 2024 (AEDT): sunrise 06:58, sunset 19:06.
        assertMinutes(6 * 60 + 58, text(R.id.info_first_rise_set_today_value).split(" \\(")[0]);
        assertMinutes(19 * 60 + 6, text(R.id.info_second_rise_set_today_value).split(" \\(")[0]);

        activity.menuSunMoonButton.performClick();
        settle();
        assertEquals(SunMoonSelection.MOON, activity.getViewModel().getTraceProvider().getValue());
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        settle();
        // At the start of that day (19 March, 13:00 UT) the moon is 72.9 % lit (Meeus, ch. 48).
        int lit = Integer.parseInt(text(R.id.info_moon_size_value).replace("%", "").trim());
        assertEquals(73, lit, 2);
    }
}

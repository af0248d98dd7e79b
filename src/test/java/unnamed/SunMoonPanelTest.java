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
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evlezo.compass3d.R;
import com.evlezo.mobile.MainMobileActivity;
import com.evlezo.mobile.SettingsMobileActivity;
import com.evlezo.mobile.view.SeekbarWithText;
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

/** The sun/moon panel: its tabs follow the sun/moon button; times at Sydney and Berlin; the slider; no true heading. */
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

    /** Starts the main screen of a fresh install on Sydney time, with a network fix at Sydney. */
    static MainMobileActivity startAtSydney() {
        return startAt("Australia/Sydney", -33.87, 151.21);
    }

    /** Starts the main screen of a fresh install on the zone's time, with a network fix at the place. */
    static MainMobileActivity startAt(String zone, double latitude, double longitude) {
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainMobileActivity activity = MainScreenDriver.start();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        settle();
        return activity;
    }

    /** Both loaders compute for the start of the given day. */
    private static void setDay(int year, int month, int day) {
        GregorianCalendar date = new GregorianCalendar();
        date.clear();
        date.set(year, month, day);
        SunMoonViewModel.loaders(RuntimeEnvironment.getApplication()).getFirst().setDate(date);
        SunMoonViewModel.loaders(RuntimeEnvironment.getApplication()).getSecond().setDate(date);
        settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private double degrees(int id) {
        return Double.parseDouble(text(id).replace("°", ""));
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
        setDay(2024, 2, 20);
        // Sydney, 20 March 2024 (AEDT): sunrise 06:58, sunset 19:06.
        assertMinutes(6 * 60 + 58, text(R.id.info_first_rise_set_today_value).split(" \\(")[0]);
        assertMinutes(19 * 60 + 6, text(R.id.info_second_rise_set_today_value).split(" \\(")[0]);

        activity.menuSunMoonButton.performClick();
        settle();
        assertEquals(SunMoonSelection.MOON, activity.getViewModel().getTraceProvider().getValue());
        // The button's MOON picks the moon tab.
        assertEquals(1, ((TabLayout) activity.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        // At the start of that day (19 March, 13:00 UT) the moon is 72.9 % lit (Meeus, ch. 48).
        int lit = Integer.parseInt(text(R.id.info_moon_size_value).replace("%", "").trim());
        assertEquals(73, lit, 2);
    }

    /** Tromsø, 15 December 2023: polar night, so the panel names the next sunrise, in January 2024. */
    @Test
    public void polarNightShowsTheNextSunriseInJanuary() {
        activity = startAt("Europe/Oslo", 69.65, 18.96);
        activity.menuSunMoonButton.performClick();
        setDay(2023, 11, 15);
        String next = text(R.id.info_next_event);
        assertTrue(next, next.startsWith("Next rise 1/") && next.contains("/24 "));
    }

    /** Berlin, 21 June 2024 (CEST): sunrise 04:43, sunset 21:33; the slider moves the sun to noon. */
    @Test
    public void sliderMovesTheSunAtBerlin() throws Exception {
        activity = startAt("Europe/Berlin", 52.52, 13.40);
        activity.menuSunMoonButton.performClick();
        setDay(2024, 5, 21);
        assertMinutes(4 * 60 + 43, text(R.id.info_first_rise_set_today_value).split(" \\(")[0]);
        assertMinutes(21 * 60 + 33, text(R.id.info_second_rise_set_today_value).split(" \\(")[0]);
        assertTrue(degrees(R.id.info_elevation_value) < 0);

        SeekBar slider = ((SeekbarWithText) activity.findViewById(R.id.sunMoonSlider)).seekbar;
        slider.setProgress(144);
        shadowOf(slider).getOnSeekBarChangeListener().onProgressChanged(slider, 144, true);
        settle();
        // Today at 12:00 (within an hour of noon, summer time or not) the sun stands up in the south.
        assertEquals("12:00 PM", ((SeekbarWithText) activity.findViewById(R.id.sunMoonSlider)).text.getText().toString());
        assertTrue(degrees(R.id.info_elevation_value) > 10);
        assertEquals(180, degrees(R.id.info_azimuth_value), 40);
    }

    /** With magnetic heading the panel links to the heading setting; with true heading and no fix it waits. */
    @Test
    public void magneticHeadingShowsUnavailableThenWaitingForLocation() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.get(app).edit().putString("pref_heading_type", "magnetic").apply();
        activity = MainScreenDriver.start();
        activity.menuSunMoonButton.performClick();
        settle();
        TextView unavailable = activity.findViewById(R.id.info_unavailable);
        assertEquals(View.VISIBLE, unavailable.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.info_waiting_location).getVisibility());
        ClickableSpan[] links = ((Spanned) unavailable.getText()).getSpans(0, unavailable.length(), ClickableSpan.class);
        links[0].onClick(unavailable);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingsMobileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pref_heading_type", next.getStringExtra("open_settings"));

        PreferenceStore.get(app).edit().putString("pref_heading_type", "true").apply();
        settle();
        assertEquals(View.GONE, unavailable.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.info_waiting_location).getVisibility());
    }
}

/*
 * Runs the main screen's compass under Robolectric with native graphics, feeding accelerometer,
 * magnetometer and gyroscope events and location fixes, and reads back the heading in the view's
 * model, the painter's scene nodes, the face textures and the markers. start() adds the three
 * sensors and sets magnetic heading before launching; heading() feeds a flat phone and runs frames
 * before the azimuth is read; feedFix() delivers a network fix and waits past its hold. Texture
 * jobs run on background threads, so waitFor() mixes real sleeps with main-looper idling.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.evlezo.mobile.MainMobileActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The compass from the app's start: sensors in, heading, scene and face out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompassFragmentTest {
    /**
     * Set by start() or by the test itself and used by feed(); a test that skips start() must set
     * it before feeding events.
     */
    private SensorManager sensors;

    static SharedPreferences prefs() {
        return PreferenceStore.getPreferences(RuntimeEnvironment.getApplication());
    }

    /** Starts the main screen with the three motion sensors and magnetic heading (no location needed). */
    org.robolectric.android.controller.ActivityController<MainMobileActivity> start() {
        Application app = RuntimeEnvironment.getApplication();
        sensors = app.getSystemService(SensorManager.class);
        // feed() later looks up each sensor with getDefaultSensor, so all three types must be
        // added here, before the screen launches.
        for (int type : new int[] {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_GYROSCOPE}) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
        }
        // commit() so the heading type is written before the screen launches.
        prefs().edit().putString("pref_heading_type", "magnetic").commit();
        return MainScreenDriver.launch();
    }

    /** Runs frames; paused, the Choreographer runs one each time the clock passes the next vsync. */
    static void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Each step advances the main looper 17 ms, so count frames take count × 17 ms of
            // clock: 100 frames are 1.7 s.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(17));
        }
    }

    private void feed(int type, float x, float y, float z) {
        // Each event carries the current nanosecond clock as its timestamp, so successive samples
        // have increasing times.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(type)).setValues(new float[] {x, y, z})
                .setTimestamp(System.nanoTime()).build());
    }

    /** Phone flat, face up, fed a field whose level part lies along the phone's y or x axis; the azimuth in degrees. */
    float heading(CompassFragment fragment, float mx, float my) {
        // Each round gives one sample of each sensor and one frame; the -40 z part is vertical, so
        // (mx, my) alone sets the heading, and the azimuth is read only after all thirty rounds.
        for (int i = 0; i < 30; i++) {
            feed(Sensor.TYPE_ACCELEROMETER, 0F, 0F, 9.81F);
            feed(Sensor.TYPE_MAGNETIC_FIELD, mx, my, -40F);
            feed(Sensor.TYPE_GYROSCOPE, 0F, 0F, 0F);
            frames(1);
        }
        // The model's azimuth is in radians and comes back in degrees, negative west of north: a
        // field of (20, 0) reads -90, not 270.
        return (float) Math.toDegrees(((CompassView2) fragment.getCompassView()).model.orientation.azimuth);
    }

    @Test
    public void headingAndRoseFollowTheSensors() {
        MainMobileActivity activity = start().get();
        CompassFragment fragment = activity.getCompassFragments().compassFragment;
        assertNotNull(fragment);
        SteelCompassPainter painter = (SteelCompassPainter) ((CompassView2) fragment.getCompassView()).painter;
        // The rose must be a direct child of the root node, so turning the root turns the rose
        // with it.
        assertTrue(painter.rootNode.children.contains(painter.roseLayers.rose));

        // North along the phone's top: heading 0, the scene (and the rose in it) unturned.
        assertEquals(0F, heading(fragment, 0F, 20F), 1F);
        assertTrue(fragment.isVisible());
        // matrix[0] of the root is the cosine of its turn: 1 at heading 0.
        assertEquals(1F, painter.rootNode.matrix[0], 0.01F);
        // North to the phone's right: the phone points west, the rose turns a quarter.
        assertEquals(-90F, heading(fragment, 20F, 0F), 1F);
        // After a quarter turn the cosine is near 0 and the sine, matrix[1], is near ±1; its sign
        // is not checked.
        assertEquals(0F, painter.rootNode.matrix[0], 0.02F);
        assertEquals(1F, Math.abs(painter.rootNode.matrix[1]), 0.02F);
    }

    @Test
    public void headingOffsetTurnsTheHeading() {
        org.robolectric.android.controller.ActivityController<MainMobileActivity> controller = start();
        CompassFragment fragment = controller.get().getCompassFragments().compassFragment;
        // The user sets an offset in the settings and comes back to the compass.
        controller.pause().stop();
        // Written while the screen is stopped, the offset is read when it starts again: 10° on top
        // of a 0 reading gives 10.
        fragment.getCompassViewModel().dataSource.preferences.edit()
                .putBoolean("pref_use_heading_offset", true).putFloat("pref_heading_offset_degrees", 10F).commit();
        controller.start().resume();
        assertEquals(10F, heading(fragment, 0F, 20F), 1F);
    }

    /** The declination at a place today, as GeomagneticField gives it. */
    static float declination(double latitude, double longitude) {
        // Altitude 0 and the current time, so the expected value moves with the date as the app's
        // does; tests compare within 1°.
        return new android.hardware.GeomagneticField((float) latitude, (float) longitude, 0F, System.currentTimeMillis()).getDeclination();
    }

    @Test
    public void trueHeadingAddsTheDeclinationOfTheFixOrManualPlace() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        org.robolectric.android.controller.ActivityController<MainMobileActivity> controller = start();
        CompassFragment fragment = controller.get().getCompassFragments().compassFragment;
        // Pointing at magnetic north from a manual place, Reykjavik: magnetic heading adds nothing,
        // true heading today's declination there (the place carries no time).
        prefs().edit().putFloat("pref_manual_address_lat", 64.1466F).putFloat("pref_manual_address_lon", -21.9426F)
                .putBoolean("pref_set_location_mode", true).commit();
        // While the heading type is still magnetic, the manual place changes nothing.
        assertEquals(0F, heading(fragment, 0F, 20F), 1F);
        // The heading type is switched while the screen is stopped and read when it starts again.
        controller.pause().stop();
        prefs().edit().putString("pref_heading_type", "true").commit();
        controller.start().resume();
        // With a magnetic heading of 0, the true heading expected is the declination itself.
        assertEquals(declination(64.1466F, -21.9426F), heading(fragment, 0F, 20F), 1F);
        // Device fixes: the declination is east in Seattle (about 15°), west in Cape Town.
        prefs().edit().putBoolean("pref_set_location_mode", false).commit();
        // With manual mode off, device fixes set the place, and each new fix changes the
        // declination that is added.
        feedFix(controller.get(), 47.6062, -122.3321);
        assertEquals(declination(47.6062, -122.3321), heading(fragment, 0F, 20F), 1F);
        feedFix(controller.get(), -33.9249, 18.4241);
        assertEquals(declination(-33.9249, 18.4241), heading(fragment, 0F, 20F), 1F);
    }

    /** Lets the texture jobs (on background threads) hand their results to the main thread. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of a 20 ms real sleep and a full main-looper idle, about 6 s, after
        // which the condition must hold.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void faceTexturesFollowTheChosenFaceAndStyle() throws Exception {
        CompassFragment fragment = start().get().getCompassFragments().compassFragment;
        CompassView2 view = (CompassView2) fragment.getCompassView();
        // Edits go straight to the data source's preferences, and the view follows them without a
        // restart; waitFor waits until the new bitmaps are in place.
        fragment.getCompassViewModel().dataSource.preferences.edit().putString("pref_compass_face", "steel_silver")
                .putString("pref_cardinal_display_style", "16").putBoolean("pref_show_ticks", true).commit();
        waitFor(() -> "steel_silver".equals(view.getCompassFaceName()) && view.getSideBitmap() != null
                && view.getVerticalBitmap() != null && view.getCompassRingBitmap() != null && view.getBackgroundBitmap() != null);
        // Painted once, then cached in filesDir for the face, ticks and scale.
        java.util.List<String> files = java.util.Arrays.asList(fragment.requireContext().getFilesDir().list());
        // The names carry the face and, as customUnitsRepaintTheFace shows with 400 and 25, the
        // units per revolution and per tick: 360 and 10 here.
        assertTrue(files.toString(), files.containsAll(java.util.Arrays.asList("face_steel_silver_large_plain_360_10.png",
                "side_face_steel_silver_large_plain_360_10.png", "vertical_face_steel_silver_large_plain_360_10.png")));

        // Pointing north-north-east, the face's direction label takes the 16-point size.
        heading(fragment, -7.65F, 18.48F);
        SteelCompassPainter painter = (SteelCompassPainter) view.painter;
        MeshNode ring = (MeshNode) painter.ringLayers.ring;
        // The ring node must use the ring bitmap the view loaded, so the new texture reached the
        // scene.
        assertEquals(view.getCompassRingBitmap(), ring.textureBitmap);
        FaceLabels labels = painter.faceLabels;
        TextLayout direction = (TextLayout) labels.topText.entries.get(labels.topDirectionKey);
        // With style "16", the top direction label uses the sixteen-point scale.
        assertEquals(labels.sixteenPointScale, direction.scale, 0F);
    }

    @Test
    public void gearsFaceLoadsItsFourLayers() throws Exception {
        CompassView2 view = (CompassView2) start().get().getCompassFragments().compassFragment.getCompassView();
        // The gears flag goes through the app's preference store, and the four gear layers load in
        // the background.
        prefs().edit().putBoolean("pref_gears_and_cogs", true).commit();
        waitFor(() -> view.getGearLargeBitmap() != null && view.getGearSmallOuterBitmap() != null
                && view.getGearSmallInnerBitmap() != null && view.getGearBackBitmap() != null);
        assertTrue(view.getUseGears());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "night")
    public void nightVisionSwitchesTheLayerPaint() {
        // The night qualifier runs this test in a night configuration.
        CompassFragment fragment = start().get().getCompassFragments().compassFragment;
        CompassView2 view = (CompassView2) fragment.getCompassView();
        // What the night vision button stores (the preference file the compass reads).
        fragment.getCompassViewModel().dataSource.preferences.edit().putBoolean("pref_night_vision_mode", true).commit();
        // Idling the looper lets the preference change reach the view.
        shadowOf(getMainLooper()).idle();
        assertTrue(view.getUseNightVisionMode());
        // mLayerPaint is View's private layer paint, read by reflection; it must be the view's
        // night paint object itself.
        assertEquals(view.nightPaint, org.robolectric.util.ReflectionHelpers.getField(view, "mLayerPaint"));
    }

    @Test
    public void pictureInPictureFadesTheBackground() {
        MainMobileActivity activity = start().get();
        CompassView2 view = (CompassView2) activity.getCompassFragments().compassFragment.getCompassView();
        // The picture-in-picture callback is called directly; 100 frames, 1.7 s of clock, give the
        // background fade time to reach an alpha of 1.
        activity.onPictureInPictureModeChanged(true, activity.getResources().getConfiguration());
        frames(100);
        assertTrue(view.getUseTransparentBackground());
        assertEquals(1, ((android.graphics.drawable.ColorDrawable) activity.compassFragmentContainer.getBackground()).getAlpha());
    }
    @Test
    public void displayRotationRemapsTheAxes() {
        CompassFragment fragment = start().get().getCompassFragments().compassFragment;
        // The screen turns a quarter while the compass is resumed.
        shadowOf(fragment.requireActivity().getWindowManager().getDefaultDisplay()).setRotation(android.view.Surface.ROTATION_90);
        // Two frames let the new rotation reach the compass state.
        frames(2);
        assertEquals(android.view.Surface.ROTATION_90, fragment.getCompassViewModel().dataSource.getCompassState().displayRotation);
        // North along the phone's top is now along the screen's side.
        assertEquals(90F, Math.abs(heading(fragment, 0F, 20F)), 1F);
    }

    @Test
    public void lowFieldAccuracyBlinksTheCalibrateButton() {
        // This test sets sensors itself and uses MainScreenDriver.start() instead of start(), so
        // only the magnetometer exists.
        sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        MainMobileActivity activity = MainScreenDriver.start();
        assertEquals(null, activity.menuCalibrateButton.getAnimation());
        // A single low-accuracy field sample must show the button and start an animation on it.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)).setValues(new float[] {0F, 20F, -40F})
                .setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_LOW).setTimestamp(System.nanoTime()).build());
        shadowOf(getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, activity.menuCalibrateButton.getVisibility());
        assertNotNull(activity.menuCalibrateButton.getAnimation());
    }

    /** Gives the main screen a network fix, past the half-second the screen holds a fix for. */
    static void feedFix(android.content.Context context, double latitude, double longitude) {
        // A network-provider fix with 5 m accuracy and the current time, handed by the
        // LocationManager shadow to the screen's listeners.
        android.location.Location fix = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5F);
        fix.setTime(System.currentTimeMillis());
        shadowOf(context.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
        // Six 100 ms idles advance 600 ms, past the half-second hold.
        for (int i = 0; i < 6; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void qiblaMarkerPointsToMecca() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before start, so the screen can receive fixes.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        prefs().edit().putBoolean("pref_enable_qibla_position", true).commit();
        MainMobileActivity activity = start().get();
        CompassView2 view = (CompassView2) activity.getCompassFragments().compassFragment.getCompassView();
        feedFix(activity, 48.8566, 2.3522);
        // The qibla bitmap loads in the background after the fix, hence the wait.
        waitFor(() -> view.getQiblaBitmap() != null);
        heading(activity.getCompassFragments().compassFragment, 0F, 20F);
        // From Paris, Mecca lies about 119 degrees east of north.
        assertEquals(119F, view.getQiblaAzimuth(), 1F);
        RingLayers ring = ((SteelCompassPainter) view.painter).ringLayers;
        assertTrue(ring.qiblaMarker.visible);
        // The marker turns the other way about z, in radians: (360 - azimuth) × 0.017453292
        // (π/180); for 119° that is 241°, about 4.21.
        assertEquals((360F - view.getQiblaAzimuth()) * 0.017453292F, ring.qiblaMarker.rotation[2], 0.01F);
    }

    @Test
    public void sunMarkerStandsAtTheSunsAzimuth() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        prefs().edit().putBoolean("pref_enable_sun_moon_position", true).commit();
        MainMobileActivity activity = start().get();
        // Set on the compass's own preferences after start, with no pause, to true heading.
        fragmentPrefs(activity).edit().putString("pref_heading_type", "true").commit();
        CompassView2 view = (CompassView2) activity.getCompassFragments().compassFragment.getCompassView();
        // On the equator where it is noon, so the sun is up.
        double hours = (System.currentTimeMillis() % 86400000L) / 3600000.0;
        // hours is the UTC hour of day, and the sun stands overhead near longitude 180 - 15 ×
        // hours; adding 540 before % 360 and then subtracting 180 keeps that within [-180, 180):
        // at 6 h, 90 stays 90, and at 18 h, -90 stays -90.
        feedFix(activity, 0.0, (180.0 - 15.0 * hours + 540.0) % 360.0 - 180.0);
        // A NaN azimuth means none has been computed yet, so the wait needs both the bitmap and a
        // number.
        waitFor(() -> view.getSunBitmap() != null && !Float.isNaN(view.getSunAzimuth()));
        heading(activity.getCompassFragments().compassFragment, 0F, 20F);
        RingLayers ring = ((SteelCompassPainter) view.painter).ringLayers;
        assertTrue(ring.sunMarker.visible);
        assertEquals((360F - view.getSunAzimuth()) * 0.017453292F, ring.sunMarker.rotation[2], 0.01F);
    }

    @Test
    public void moonImageShowsThePhaseAtTheMoonsAzimuth() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        prefs().edit().putBoolean("pref_enable_sun_moon_position", true).commit();
        MainMobileActivity activity = start().get();
        fragmentPrefs(activity).edit().putString("pref_heading_type", "true").commit();
        CompassFragment fragment = activity.getCompassFragments().compassFragment;
        CompassView2 view = (CompassView2) fragment.getCompassView();
        // Noon of 14 January 2024 UTC, three days after a new moon, 30 degrees south: a waxing
        // crescent up in the sky, its lit side mirrored as seen from the south.
        java.util.GregorianCalendar date = new java.util.GregorianCalendar(java.util.TimeZone.getTimeZone("UTC"));
        date.setTimeInMillis(1705233600000L);
        // The date is set on the second loader before the fix arrives, so the moon is computed for
        // that date.
        fragment.getCompassViewModel().dataSource.loaders.getSecond().setDate(date);
        feedFix(activity, -30.0, 0.0);
        waitFor(() -> view.getMoonBitmap() != null);
        assertEquals(com.evlezo.common.math.MoonPhase.SOUTH_WAXING_CRESCENT, view.getMoonBitmapPhase());
        // The heading is fed only after the bitmap exists, so the marker is placed with a known
        // azimuth.
        heading(fragment, 0F, 20F);
        RingLayers ring = ((SteelCompassPainter) view.painter).ringLayers;
        assertTrue(ring.moonMarker.visible);
        assertEquals((360F - view.getMoonAzimuth()) * 0.017453292F, ring.moonMarker.rotation[2], 0.01F);
    }

    static SharedPreferences fragmentPrefs(MainMobileActivity activity) {
        // The compass's own preference handle, used where a change should reach the running
        // compass without a pause.
        return activity.getCompassFragments().compassFragment.getCompassViewModel().dataSource.preferences;
    }

    @Test
    public void customUnitsRepaintTheFace() throws Exception {
        CompassFragment fragment = start().get().getCompassFragments().compassFragment;
        CompassView2 view = (CompassView2) fragment.getCompassView();
        // The settings switch, then what the custom units dialog stores: gradians, a tick every 25.
        fragment.getCompassViewModel().dataSource.preferences.edit().putBoolean("pref_use_custom_units", true)
                .putInt("pref_units_per_revolution", 400).putInt("pref_units_per_tick", 25).commit();
        // The wait ends only when the view has the new units and a face for 400 and 25 is cached
        // under its name.
        waitFor(() -> view.getUnitsPerRevolution() == 400 && java.util.Arrays.asList(fragment.requireContext().getFilesDir().list())
                .contains("face_" + view.getCompassFaceName() + "_large_plain_400_25.png"));
        assertEquals(25, view.getUnitsPerTick());
    }
}

/*
 * Routes values pushed to the compass presenter into its view, one kind of value per variant:
 * orientation, face and gear settings, tick and unit preferences, night vision, qibla, sun and
 * moon data, and three bitmaps. Several cases also restart background image generation. They
 * cancel the presenter's stored job for that image, launch a replacement generator on the
 * presenter's coroutine scope and store the new handle back in the same field. When the scope is
 * null nothing is launched and that job field becomes null, so a later call finds no job to
 * cancel.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;

import com.evlezo.common.math.MoonPhase;

import java.util.Map;

/**
 * The variant picks the case, and each case casts obj to its own type, so a mismatched variant
 * fails with ClassCastException. Every path returns kotlin.Unit.INSTANCE except the length-check failure in case
 * 2, which returns null. Variants above 11 use the vertical bitmap.
 */
public final class PrefUpdateAction implements Transform2 {
    /**
     * Fixed at construction; values 0 to 11 pick their own case, and any other value, negative
     * ones included, falls to the default vertical-bitmap case.
     */
    public final int variant;
    /**
     * Every case writes to this presenter's view, and the generation cases read and replace its
     * job fields.
     */
    public final CompassPresenter presenter;

    public PrefUpdateAction(CompassPresenter compassPresenter, int i) {
        this.variant = i;
        this.presenter = compassPresenter;
    }

    @Override // unnamed.Transform2
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // obj must actually be an OrientationReading, because the matrix and tilt flag are
            // read through that cast; values[0] is passed as the first argument.
            case 0:
                SensorReading sensorReading = (SensorReading) obj;
                float f = sensorReading.values[0];
                int i = sensorReading.accuracy;
                this.presenter.view.updateOrientation(f, ((OrientationReading) sensorReading).matrix, ((OrientationReading) sensorReading).tilted);
                return kotlin.Unit.INSTANCE;
            // obj pairs a face file name with a gear flag. The view is updated first, and the
            // branch then follows the flag as read back from the view, regenerating either the
            // gear bitmaps or the compass rose.
            case 1:
                LiveDataPair liveDataPair = (LiveDataPair) obj;
                String fileName = (String) liveDataPair.first;
                Boolean bool = (Boolean) liveDataPair.second;
                final CompassPresenter compassPresenter = this.presenter;
                CompassView compassView = compassPresenter.view;
                compassView.setCompassFaceName(fileName);
                compassView.setUseGears(bool);
                if (compassView.getUseGears()) {
                    compassView.setCompassRoseBitmap(null);
                    // Cancelling before relaunching keeps at most one tracked gear job; the old
                    // handle is overwritten below and could not be cancelled afterwards.
                    Job2 job22 = compassPresenter.gearJob;
                    if (job22 != null) {
                        job22.cancel(null);
                    }
                    // Stays null when the presenter has no scope, which also clears gearJob.
                    Job2 gearTaskJob = null;
                    kotlinx.coroutines.CoroutineScope coroutineScope3 = compassPresenter.scope;
                    if (coroutineScope3 != null) {
                        gearTaskJob = AdScope.launch(coroutineScope3, null, null, new BitmapGenerationTask(compassPresenter, null, 0), 3);
                    }
                    compassPresenter.gearJob = gearTaskJob;
                } else {
                    // With gears off, all four gear bitmaps are cleared and the rose is
                    // regenerated instead, with the same cancel-and-relaunch pattern on roseJob.
                    compassView.setGearLargeBitmap(null);
                    compassView.setGearSmallOuterBitmap(null);
                    compassView.setGearSmallInnerBitmap(null);
                    compassView.setGearBackBitmap(null);
                    // Read back from the view, as set at the start of this case, and handed to the
                    // rose generator.
                    String faceName = compassView.getCompassFaceName();
                    LogUtils.log(compassPresenter, "generateCompassRoseBackground");
                    Job2 job24 = compassPresenter.roseJob;
                    if (job24 != null) {
                        job24.cancel(null);
                    }
                    Job2 roseTaskJob = null;
                    kotlinx.coroutines.CoroutineScope coroutineScope32 = compassPresenter.scope;
                    if (coroutineScope32 != null) {
                        roseTaskJob = AdScope.launch(coroutineScope32, null, null, new BackgroundGenerator(compassPresenter, faceName, null, 1), 3);
                    }
                    compassPresenter.roseJob = roseTaskJob;
                }
                return kotlin.Unit.INSTANCE;
            // obj is a preference map. Each key checked with getClass() is required: a missing or
            // null value throws NullPointerException there, before later settings are applied, and
            // a wrongly typed value throws ClassCastException at its cast.
            case 2:
                Map map = (Map) obj;
                Object obj3 = map.get("pref_use_custom_units");
                obj3.getClass();
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                CompassPresenter compassPresenter2 = this.presenter;
                CompassView compassView2 = compassPresenter2.view;
                Object obj4 = map.get("pref_compass_face");
                obj4.getClass();
                compassView2.setCompassFaceName((String) obj4);
                Object obj5 = map.get("pref_show_ticks");
                obj5.getClass();
                boolean booleanValue2 = ((Boolean) obj5).booleanValue();
                Object obj6 = map.get("pref_auto_hide_ticks_in_pip");
                obj6.getClass();
                boolean booleanValue3 = ((Boolean) obj6).booleanValue();
                Object obj7 = map.get("is_in_pip_mode");
                obj7.getClass();
                boolean isInPipMode = ((Boolean) obj7).booleanValue();
                // Ticks show only when pref_show_ticks is true and auto-hide and is_in_pip_mode
                // are not both true. For example, all three true gives false, while the same with
                // is_in_pip_mode false gives true.
                compassView2.setShowTicks(booleanValue2 && (!booleanValue3 || !isInPipMode));
                Object obj8 = map.get("pref_cardinal_display_style");
                obj8.getClass();
                // True only when the style string is exactly "16"; any other string gives false.
                compassView2.setCardinalDisplayStyle(((String) obj8).equals("16"));
                // Without custom units the view gets fixed defaults of 360 units per revolution
                // and 10 per tick, and the unit preferences are never read, so they may be absent
                // from the map.
                if (booleanValue) {
                    Object obj9 = map.get("pref_units_per_revolution");
                    obj9.getClass();
                    compassView2.setUnitsPerRevolution(((Integer) obj9).intValue());
                } else {
                    compassView2.setUnitsPerRevolution(360);
                }
                if (booleanValue) {
                    Object obj10 = map.get("pref_units_per_tick");
                    obj10.getClass();
                    compassView2.setUnitsPerTick(((Integer) obj10).intValue());
                } else {
                    compassView2.setUnitsPerTick(10);
                }
                // These locals hold what the background generator receives. With custom units they
                // come from the view; otherwise the same 360 and 10 defaults are used directly.
                String compassFaceName = compassView2.getCompassFaceName();
                boolean showTicks = compassView2.getShowTicks();
                int unitsPerRevolution = booleanValue ? compassView2.getUnitsPerRevolution() : 360;
                int unitsPerTick = booleanValue ? compassView2.getUnitsPerTick() : 10;
                LogUtils.log(compassPresenter2, "generateCompassBackground");
                // The supplier maps the night-mode flag to a color int. It is called twice with
                // the same flag: once for the view's font color and once for the darkness test.
                ColorSupplier colorSupplier = compassPresenter2.fontColorSupplier;
                boolean z2 = compassPresenter2.nightMode;
                int intValue = ((Number) colorSupplier.invoke(z2)).intValue();
                compassView2.setFontColor(intValue);
                // A per-thread scratch array for the XYZ result. It is created on first use on
                // each thread and reused afterwards, so repeated calls do not allocate.
                double[] dArr = (double[]) ColorUtils.threadCache.get();
                if (dArr == null) {
                    dArr = new double[3];
                    ColorUtils.threadCache.set(dArr);
                }
                int i2 = ((Number) colorSupplier.invoke(z2)).intValue();
                // A cached array of any other length takes the else branch. That branch reports
                // the error and returns null before the dark flags are set or the face job is
                // restarted.
                if (dArr.length == 3) {
                    // sRGB to CIE XYZ; the Y component decides whether the font color counts as dark
                    double red = Color.red(i2) / 255.0d;
                    // Each channel is linearized: below 0.04045 it is divided by 12.92, otherwise
                    // it becomes ((c + 0.055) / 1.055) raised to 2.4.
                    double pow = red < 0.04045d ? red / 12.92d : Math.pow((0.055d + red) / 1.055d, 2.4d);
                    double green = Color.green(i2) / 255.0d;
                    double pow2 = green < 0.04045d ? green / 12.92d : Math.pow((0.055d + green) / 1.055d, 2.4d);
                    double blue = Color.blue(i2) / 255.0d;
                    double pow3 = blue < 0.04045d ? blue / 12.92d : Math.pow((blue + 0.055d) / 1.055d, 2.4d);
                    // X and Z are written to the scratch array, but only Y is tested below.
                    dArr[0] = ((0.1805d * pow3) + ((0.3576d * pow2) + (0.4124d * pow))) * 100.0d;
                    dArr[1] = ((0.0722d * pow3) + ((0.7152d * pow2) + (0.2126d * pow))) * 100.0d;
                    dArr[2] = ((pow3 * 0.9505d) + ((pow2 * 0.1192d) + (pow * 0.0193d))) * 100.0d;
                    // Y is scaled to 0 to 100, so dividing by 100 and comparing with 0.5 tests
                    // half luminance. White gives Y 100 and counts as light. Mid grey (128, 128,
                    // 128) linearizes to about 0.216 per channel, giving Y about 21.6, so it
                    // counts as dark.
                    compassView2.setFontColorDark(dArr[1] / 100.0d < 0.5d);
                    // The background counts as dark exactly when the presenter is in night mode.
                    compassView2.setBackgroundDark(z2);
                    // Without a cached face, the onMissingFace callback runs instead, and faceJob
                    // is neither cancelled nor replaced.
                    if (compassPresenter2.cachedFace == null) {
                        compassPresenter2.onMissingFace.invoke();
                    } else {
                        Job2 job25 = compassPresenter2.faceJob;
                        if (job25 != null) {
                            job25.cancel(null);
                        }
                        // Runs after the old face job is cancelled and before the new one
                        // launches, even when the scope is null and nothing launches.
                        compassPresenter2.beforeFaceUpdate.invoke();
                        Job2 faceTaskJob = null;
                        kotlinx.coroutines.CoroutineScope coroutineScope33 = compassPresenter2.scope;
                        if (coroutineScope33 != null) {
                            // The generator receives the name, tick flag and unit values captured
                            // above.
                            faceTaskJob = AdScope.launch(coroutineScope33, null, null, new CompassBackgroundGenerator(compassPresenter2, compassFaceName, showTicks, unitsPerRevolution, unitsPerTick, null), 3);
                        }
                        compassPresenter2.faceJob = faceTaskJob;
                    }
                } else {
                    ArgumentCheck.reportError("outXyz must have a length of 3.");
                    return null;
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                // Night vision is on only when the presenter is in night mode and obj is true.
                // Because && short-circuits, obj is never cast or unboxed when night mode is off,
                // so null is tolerated then.
                this.presenter.view.setUseNightVisionMode(this.presenter.nightMode && ((Boolean) obj).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 4:
                Boolean useQibla = (Boolean) obj;
                CompassPresenter compassPresenter6 = this.presenter;
                // Throws NullPointerException on a null flag before the view is touched.
                useQibla.getClass();
                compassPresenter6.view.setUseQiblaDirection(useQibla);
                // Turning the flag off only updates the view; an existing qiblaJob is left running
                // and stays stored.
                if (useQibla) {
                    LogUtils.log(compassPresenter6, "generateQiblaBackground");
                    Job2 job28 = compassPresenter6.qiblaJob;
                    if (job28 != null) {
                        job28.cancel(null);
                    }
                    Job2 qiblaTaskJob = null;
                    kotlinx.coroutines.CoroutineScope coroutineScope36 = compassPresenter6.scope;
                    if (coroutineScope36 != null) {
                        // Same task class as the gear case, built with 1 rather than 0 as its last
                        // argument.
                        qiblaTaskJob = AdScope.launch(coroutineScope36, null, null, new BitmapGenerationTask(compassPresenter6, null, 1), 3);
                    }
                    compassPresenter6.qiblaJob = qiblaTaskJob;
                }
                return kotlin.Unit.INSTANCE;
            // obj pairs two sun flags. The background is regenerated when either flag is true, and
            // the second flag is passed to the generator. With both false, sunJob is left as it
            // is.
            case 5:
                LiveDataPair liveDataPair2 = (LiveDataPair) obj;
                boolean booleanValue4 = ((Boolean) liveDataPair2.first).booleanValue();
                boolean booleanValue5 = ((Boolean) liveDataPair2.second).booleanValue();
                CompassPresenter compassPresenter3 = this.presenter;
                LogUtils.log(compassPresenter3, "compassSunPrefLiveData " + booleanValue4 + " " + booleanValue5);
                if (booleanValue4 || booleanValue5) {
                    LogUtils.log(compassPresenter3, "generateSunBackground");
                    Job2 job26 = compassPresenter3.sunJob;
                    if (job26 != null) {
                        job26.cancel(null);
                    }
                    Job2 sunTaskJob = null;
                    kotlinx.coroutines.CoroutineScope coroutineScope34 = compassPresenter3.scope;
                    if (coroutineScope34 != null) {
                        sunTaskJob = AdScope.launch(coroutineScope34, null, null, new SunBackgroundGenerator(compassPresenter3, booleanValue5, null), 3);
                    }
                    compassPresenter3.sunJob = sunTaskJob;
                }
                return kotlin.Unit.INSTANCE;
            // use_sun_moon and use_moon_path are required, but the hemisphere flag and the moon
            // phase are optional. The instanceof checks turn a missing or wrongly typed value into
            // null, and then nothing is generated.
            case 6:
                Map map2 = (Map) obj;
                Object obj11 = map2.get("use_sun_moon");
                obj11.getClass();
                boolean booleanValue6 = ((Boolean) obj11).booleanValue();
                Object obj12 = map2.get("use_moon_path");
                obj12.getClass();
                boolean booleanValue7 = ((Boolean) obj12).booleanValue();
                Object obj13 = map2.get("is_viewing_from_northern_hemisphere");
                final Boolean bool2 = obj13 instanceof Boolean ? (Boolean) obj13 : null;
                Object obj14 = map2.get("moon_phase");
                final MoonPhase moonPhase = obj14 instanceof MoonPhase ? (MoonPhase) obj14 : null;
                final CompassPresenter compassPresenter4 = this.presenter;
                LogUtils.log(compassPresenter4, "compassMoonPrefLiveData " + booleanValue6 + " " + booleanValue7 + " " + moonPhase + " " + bool2);
                if ((booleanValue6 || booleanValue7) && bool2 != null && moonPhase != null) {
                    boolean booleanValue8 = bool2.booleanValue();
                    LogUtils.log(compassPresenter4, "generateMoonBackground");
                    // The phase reaches the view before the job is launched, so it is set even
                    // when the scope is null.
                    compassPresenter4.view.setMoonBitmapPhase(moonPhase);
                    Job2 job27 = compassPresenter4.moonJob;
                    if (job27 != null) {
                        job27.cancel(null);
                    }
                    Job2 moonTaskJob = null;
                    kotlinx.coroutines.CoroutineScope coroutineScope35 = compassPresenter4.scope;
                    if (coroutineScope35 != null) {
                        moonTaskJob = AdScope.launch(coroutineScope35, null, null, new MoonBackgroundGenerator(compassPresenter4, moonPhase, booleanValue8, booleanValue7, null), 3);
                    }
                    compassPresenter4.moonJob = moonTaskJob;
                }
                return kotlin.Unit.INSTANCE;
            // A single usePosition flag drives both the sun and moon position switches, and the
            // paths and path modes are copied as given.
            case 7:
                CompassUpdate compassUpdate = (CompassUpdate) obj;
                boolean z3 = compassUpdate.usePosition;
                SunMoonPosition sunMoonPosition = compassUpdate.position;
                boolean z4 = compassUpdate.sunPathMode;
                boolean z5 = compassUpdate.moonPathMode;
                CelestialPath celestialPath = compassUpdate.sunPath;
                CelestialPath celestialPath2 = compassUpdate.moonPath;
                CompassView compassView3 = this.presenter.view;
                compassView3.setUseMoonPosition(z3);
                compassView3.setUseSunPosition(z3);
                compassView3.setSunPathMode(z4);
                compassView3.setMoonPathMode(z5);
                compassView3.setSunPath(celestialPath);
                compassView3.setMoonPath(celestialPath2);
                // With no position, the azimuth, elevation and shadow values already in the view
                // are kept.
                if (sunMoonPosition != null) {
                    double d = sunMoonPosition.sunAltitude;
                    // Elevation becomes 90 minus the altitude field, and the shadow ratio is 1 /
                    // tan of that angle, converted from degrees by pi / 180. For example, altitude
                    // 45 gives 45 degrees and a ratio of 1.0, and altitude 60 gives 30 degrees and
                    // about 1.732.
                    double d2 = 90.0d - d;
                    double d3 = sunMoonPosition.moonAltitude;
                    double d4 = 90.0d - d3;
                    compassView3.setSunAzimuth((float) sunMoonPosition.sunAzimuth);
                    compassView3.setSunElevation(90.0f - (float) d);
                    // The sun ratio becomes NaN once its angle drops below -0.83333 degrees.
                    compassView3.setSunShadowRatio(d2 < -0.83333d ? Float.NaN : (float) (1.0d / Math.tan(0.017453292519943295d * d2)));
                    compassView3.setMoonAzimuth((float) sunMoonPosition.moonAzimuth);
                    compassView3.setMoonElevation(90.0f - (float) d3);
                    // The moon uses its own cutoff of 0.125 degrees. An angle of exactly 0, where
                    // 1 / tan would divide by zero, is below that cutoff and yields NaN.
                    compassView3.setMoonShadowRatio(d4 < 0.125d ? Float.NaN : (float) (1.0d / Math.tan(0.017453292519943295d * d4)));
                }
                return kotlin.Unit.INSTANCE;
            // Unlike case 0, a null reading or a NaN first value is ignored, leaving the slow
            // azimuth unchanged.
            case 8:
                SensorReading sensorReading2 = (SensorReading) obj;
                if (sensorReading2 != null) {
                    float f2 = sensorReading2.values[0];
                    if (!Float.isNaN(f2)) {
                        this.presenter.view.setCompassSlowAzimuth(f2);
                    }
                }
                return kotlin.Unit.INSTANCE;
            // obj pairs a flag with a location result. The qibla azimuth changes only when the
            // flag is true and the checker is enabled: it becomes the bearing when a location
            // exists and NaN when none does.
            case 9:
                LoadResultPair loadResultPair = (LoadResultPair) obj;
                LocationResult locationResult = (LocationResult) loadResultPair.second;
                if (((Boolean) loadResultPair.first).booleanValue()) {
                    boolean z6 = locationResult.location != null;
                    CompassPresenter compassPresenter5 = this.presenter;
                    CompassView compassView4 = compassPresenter5.view;
                    QiblaLocationChecker qiblaLocationChecker = compassPresenter5.locationChecker;
                    if (z6) {
                        if (qiblaLocationChecker.isEnabled()) {
                            Location location = locationResult.location;
                            String[] strArr = DisplayUtils.imperialCountryCodes;
                            // The fixed target point is rebuilt on every call.
                            Location location2 = new Location("kabaa");
                            location2.setLongitude(39.826206d);
                            location2.setLatitude(21.422487d);
                            location2.setAltitude(13.0d);
                            // Location.bearingTo returns degrees from -180 to 180, so adding 360
                            // to negatives gives the view 0 to 360; for example, -90 becomes 270.
                            float bearingTo = location.bearingTo(location2);
                            if (bearingTo < 0.0f) {
                                bearingTo += 360.0f;
                            }
                            compassView4.setQiblaAzimuth(bearingTo);
                        }
                    } else if (qiblaLocationChecker.isEnabled()) {
                        compassView4.setQiblaAzimuth(Float.NaN);
                    }
                }
                // Runs on every call, whether or not the flag was true or the azimuth changed.
                this.presenter.updateTarget(DisplayUtils.getTargetType(this.presenter.context));
                return kotlin.Unit.INSTANCE;
            // Cases 10, 11 and the default differ only in the view key that receives the bitmap. A
            // null obj passes the cast and is handed to the view as null.
            case 10:
                this.presenter.view.setBitmap("backgroundBitmap", (Bitmap) obj);
                return kotlin.Unit.INSTANCE;
            case 11:
                this.presenter.view.setBitmap("sideBitmap", (Bitmap) obj);
                return kotlin.Unit.INSTANCE;
            default:
                this.presenter.view.setBitmap("verticalBitmap", (Bitmap) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}

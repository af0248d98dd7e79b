package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.evlezo.common.math.MoonPhase;

import java.util.GregorianCalendar;

/**
 * What the compass presenter observes (each handled by PrefUpdateAction of the same number):
 * the orientation (0), face name and gears (1), face and scale preferences (2), night vision (3),
 * qibla (4), sun (5) and moon (6) preferences, sun and moon positions (7), the slow azimuth (8)
 * and the location for the qibla bearing (9).
 */
public final class CompassDataSource {
    public final Context context;
    public final SharedPreferences preferences;
    public final SensorSource compassState;
    /** Whether the screen is in picture-in-picture; the ticks may hide there. */
    public final MutableLiveData<Object> pipMode = new MutableLiveData<>(Boolean.FALSE);
    /** The sun and moon part of the display: shown while the preference is on, at the positions of its sun and moon loaders. */
    public final MediatorLiveData<Object> location = new MediatorLiveData<>(new CompassUpdate(false, null, false, false, null, null));
    public final LiveData<Object> currentAstroData;
    public final LazyValue astroData;
    public final LazyValue astroEvents;
    public final LazyValue astroDataC;
    public final LazyValue astroEventsC;
    public final LazyValue astroDataT;
    public final LazyValue sensorData;
    public final LazyValue compassFeedback;
    /** The sun's and the moon's times at the fix: their positions, and the moon's phase. */
    public final kotlin.Pair<SunMoonTimesLoader, SunMoonTimesLoader> loaders;

    public CompassDataSource(Context context) {
        this.context = context;
        this.preferences = PreferenceStore.getPreferences(context);
        this.compassState = new SensorSource(context);
        this.currentAstroData = new PreferenceBinding(preferences, "pref_night_vision_mode", Boolean.FALSE, 0);
        this.astroData = new LazyValue(() -> pair(new PreferenceBinding(preferences, "pref_compass_face", "steel_black", 3),
                new PreferenceBinding(preferences, "pref_gears_and_cogs", Boolean.FALSE, 0)));
        this.astroEvents = new LazyValue(this::facePreferences);
        this.astroDataC = new LazyValue(() -> new PreferenceBinding(preferences, "pref_enable_qibla_position", Boolean.FALSE, 0));
        this.astroEventsC = new LazyValue(() -> {
            PreferenceBinding sun = new PreferenceBinding(preferences, "pref_enable_sun_moon_position", Boolean.FALSE, 0);
            return pair(sun, sun);
        });
        this.astroDataT = new LazyValue(this::moonPreferences);
        this.sensorData = new LazyValue(() -> new SensorDataSource(compassState));
        PreferenceBinding useSunMoon = new PreferenceBinding(preferences, "pref_enable_sun_moon_position", Boolean.FALSE, 0);
        AppSettings.factory.initialize((android.app.Application) context.getApplicationContext());
        PreferenceBinding headingType = new PreferenceBinding(preferences, "pref_heading_type", null, 3);
        this.loaders = new kotlin.Pair<>(
                new SunMoonTimesLoader(AppSettings.instance.defaultData(), headingType, true, SunMoonViewModel.INTERVAL),
                new SunMoonTimesLoader(AppSettings.instance.defaultData(), headingType, false, SunMoonViewModel.INTERVAL));
        androidx.lifecycle.Observer<Object> sunMoon = value -> {
            SunMoonTimes sun = times(loaders.getFirst());
            SunMoonTimes moon = times(loaders.getSecond());
            location.setValue(new CompassUpdate(Boolean.TRUE.equals(useSunMoon.getValue()), sun == null || moon == null ? null
                    : new SunMoonPosition(sun.getAzimuth(), sun.getZenith(), moon.getAzimuth(), moon.getZenith()), false, false, null, null));
        };
        location.addSource(useSunMoon, sunMoon);
        location.addSource(loaders.getFirst(), sunMoon);
        location.addSource(loaders.getSecond(), sunMoon);
        this.compassFeedback = new LazyValue(() -> androidx.lifecycle.Transformations.map(new LocationResults(context),
                result -> new LoadResultPair(Boolean.TRUE, result)));
    }

    private static SunMoonTimes times(SunMoonTimesLoader loader) {
        Object result = loader.getValue();
        return result == null ? null : (SunMoonTimes) ((LoadResultPair) result).second;
    }

    public SensorSource getCompassState() {
        return compassState;
    }

    public LiveData<Object> getLocation() {
        return location;
    }

    /** Publishes (first, second) once both sources have a value, and again on each change. */
    private static LiveData<Object> pair(LiveData<?> first, LiveData<?> second) {
        MediatorLiveData<Object> result = new MediatorLiveData<>();
        androidx.lifecycle.Observer<Object> update = value -> {
            if (first.getValue() != null && second.getValue() != null) {
                result.setValue(new LiveDataPair(first.getValue(), second.getValue()));
            }
        };
        result.addSource(first, update);
        if (second != first) {
            result.addSource(second, update);
        }
        return result;
    }

    /** The face and scale preferences PrefUpdateAction 2 reads, with the picture-in-picture flag. */
    private LiveData<Object> facePreferences() {
        StateMediator mediator = new StateMediator();
        mediator.storeValue(new PreferenceBinding(preferences, "pref_use_custom_units", Boolean.FALSE, 0));
        mediator.storeValue(new PreferenceBinding(preferences, "pref_compass_face", "steel_black", 3));
        mediator.storeValue(new PreferenceBinding(preferences, "pref_show_ticks", Boolean.TRUE, 0));
        mediator.storeValue(new PreferenceBinding(preferences, "pref_auto_hide_ticks_in_pip", Boolean.TRUE, 0));
        mediator.storeValue(new PreferenceBinding(preferences, "pref_cardinal_display_style", "8", 3));
        mediator.storeValue(new PreferenceBinding(preferences, "pref_units_per_revolution", 360, 2));
        mediator.storeValue(new PreferenceBinding(preferences, "pref_units_per_tick", 10, 2));
        mediator.values.put("is_in_pip_mode", pipMode.getValue());
        mediator.addSource(pipMode, new ObserverAdapter(new DispatchCallback(10, mediator), 10));
        return mediator;
    }

    /**
     * The moon preferences PrefUpdateAction 6 reads, as ValueMapper 10 makes them. The hemisphere and
     * the phase stay absent until the moon's times at a fix are known, and then the moon is not drawn.
     */
    private LiveData<Object> moonPreferences() {
        PreferenceBinding sunMoon = new PreferenceBinding(preferences, "pref_enable_sun_moon_position", Boolean.FALSE, 0);
        SunMoonTimesLoader moon = loaders.getSecond();
        MediatorLiveData<Object> result = new MediatorLiveData<>();
        androidx.lifecycle.Observer<Object> update = value -> {
            SunMoonTimes times = times(moon);
            if (sunMoon.getValue() == null) {
                return;
            }
            SkySettings settings = new SkySettings();
            settings.useSunMoon = sunMoon.getValue();
            settings.useMoonPath = Boolean.FALSE;
            settings.location = times == null ? null : moon.getLocation();
            settings.moonPhase = times == null ? null : moonPhase(times, settings.location.getLatitude() >= 0.0);
            result.setValue(new ValueMapper(10).invoke(settings));
        };
        result.addSource(sunMoon, update);
        result.addSource(moon, update);
        return androidx.lifecycle.Transformations.distinctUntilChanged(result);
    }

    /**
     * The moon's phase at the times' date, in eighths of the lunation from its lit fraction, waxing
     * while the phase angle lies under 180 degrees. Seen from the south the partial phases are the
     * SOUTH_ ones, whose pictures are mirrored.
     */
    private static MoonPhase moonPhase(SunMoonTimes times, boolean northern) {
        GregorianCalendar date = new GregorianCalendar();
        date.setTime(times.getDate());
        double t = (JulianDay.fromCalendar(date) - TimeZoneOffsets.inDays(date) - 2451545.0) / 36525.0;
        double fromFull = Math.toDegrees(Math.acos(2.0 * times.getIllumination() - 1.0));
        try {
            boolean waxing = Math.sin(new LunarCalculator(t).computePhaseAngle()) >= 0.0;
            MoonPhase phase = MoonPhase.values()[(int) Math.round((waxing ? 180.0 - fromFull : 180.0 + fromFull) / 45.0) % 8];
            return northern || phase == MoonPhase.NEW || phase == MoonPhase.FULL ? phase : MoonPhase.valueOf("SOUTH_" + phase.name());
        } catch (LunarException e) {
            return null;
        }
    }
}

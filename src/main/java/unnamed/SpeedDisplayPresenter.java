/*
 * Formats location readings for a LocationInfoFragment and pushes the results to optional listener
 * callbacks. The view model comes lazily from the fragment's own ViewModelStore and also supplies
 * geocoder services. updateSpeedText builds its text in a reused StringBuilder, copies it into a
 * reused 64-char array and passes the array with its used length to speedTextListener.
 * loadCachedAddress returns an address saved in default shared preferences when that address still
 * matches the given location and precision.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;

import com.evlezo.compass3d.R;

import androidx.fragment.app.FragmentViewModelLazyKt;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SpeedDisplayPresenter implements GeocoderHelper {
    /**
     * The 64-char buffers are allocated once and reused. A listener gets a buffer plus a count,
     * and only that many leading chars are current; chars past the count may be left over from
     * earlier, longer text.
     */
    public final char[] headingChars;
    public final char[] pitchRollChars;
    public final char[] fieldStrengthChars;
    public final char[] outputChars;
    public final LocationInfoFragment owner;
    public final Lazy<LocationInfoViewModel> viewModelLazy;
    public Location geocodedLocation = null;
    public boolean useDecimals = false;
    public final LazyValue localeHolder = new LazyValue(Locale::getDefault);
    /**
     * Shared scratch builder for updateSpeedText. Its text must stay within 64 chars, or getChars
     * overruns outputChars.
     */
    public final StringBuilder textBuilder = new StringBuilder(64);
    public boolean lastDisplayPrecise = false;
    public Location lastDisplayLocation = null;
    public Job2 geocodingJob = null;
    public Job2 slowJob = null;
    public boolean geocodedPrecise = false;
    public boolean slowLocation = false;
    public boolean active = false;

    public Function2<Double, Double, Unit> coordsListener = null;

    public Function2<char[], Integer, Unit> headingListener = null;

    public Function2<char[], Integer, Unit> rollPitchListener = null;

    public Function2<char[], Integer, Unit> accuracyListener = null;

    public Function2<char[], Integer, Unit> speedTextListener = null;

    public Function3<Boolean, Boolean, Boolean, Unit> modeListener = null;

    public Function3<String, String, String, Unit> altitudeListener = null;

    public Function1<String, Unit> addressListener = null;

    public Function1<Long, Unit> updatedTimeListener = null;

    public Function1<Float, Unit> declinationListener = null;

    public Function1<Integer, Unit> appearanceListener = null;

    public SpeedDisplayPresenter(LocationInfoFragment locationInfoFragment) {
        this.owner = locationInfoFragment;
        this.headingChars = new char[64];
        this.pitchRollChars = new char[64];
        this.fieldStrengthChars = new char[64];
        this.outputChars = new char[64];
        Function0<LocationInfoFragment> ownerProducer = () -> locationInfoFragment;
        // Scopes the view model to the fragment itself, since the store, creation extras and
        // factory all come from the same fragment. Nothing is created until the first getValue
        // call.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(locationInfoFragment, ClassReferences.of(LocationInfoViewModel.class), () -> ownerProducer.invoke().getViewModelStore(), () -> ownerProducer.invoke().getDefaultViewModelCreationExtras(), () -> ownerProducer.invoke().getDefaultViewModelProviderFactory());
    }

    public final LocationInfoViewModel getViewModel() {
        return this.viewModelLazy.getValue();
    }

    /** The reverse geocoding job reads the view model's Geocoder through this. */
    @Override
    public final GeocoderServices services() {
        return getViewModel();
    }

    /**
     * With useDecimals, 12.34 gives "12.3", and the decimal separator follows the held locale (a
     * comma in a German locale). Without it, the integer from Logger2.roundToInt is printed.
     */
    public final String formatValue(float value) {
        if (this.useDecimals) {
            String format = String.format((Locale) this.localeHolder.getValue(), "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
            return format;
        }
        String format2 = String.format((Locale) this.localeHolder.getValue(), "%d", Arrays.copyOf(new Object[]{Integer.valueOf(Logger2.roundToInt(value))}, 1));
        return format2;
    }

    public final void setLastDisplayLocation(double longitude, double latitude, long time, boolean isPrecise) {
        // A fresh Location is built on every call; the precision flag is kept next to it.
        Location location = new Location("last_display_location");
        location.setLongitude(longitude);
        location.setLatitude(latitude);
        location.setTime(time);
        this.lastDisplayLocation = location;
        this.lastDisplayPrecise = isPrecise;
    }

    public final String loadCachedAddress(Location location, boolean isPrecise) {
        Location savedLocation;
        Context context = this.owner.getContext();
        // A fragment with no context gets no cached address.
        if (context == null) {
            return null;
        }
        String[] imperialCountryCodes = DisplayUtils.imperialCountryCodes;
        SharedPreferences prefs = PreferenceStore.getDefaultSharedPreferences(context);
        // NaN defaults mark missing saved coordinates, and then savedLocation stays null.
        float longitude = prefs.getFloat("pref_address_lon", Float.NaN);
        float latitude = prefs.getFloat("pref_address_lat", Float.NaN);
        if (Float.isNaN(longitude) || Float.isNaN(latitude)) {
            savedLocation = null;
        } else {
            savedLocation = new Location("saved_address");
            savedLocation.setLongitude(longitude);
            savedLocation.setLatitude(latitude);
        }
        String savedAddress = PreferenceStore.getDefaultSharedPreferences(context).getString("pref_address_value", null);
        Boolean savedPrecise = PreferenceStore.getDefaultSharedPreferences(context).getBoolean("pref_is_address_precise", false);
        // All three checks must hold: a nearby saved point, a non-empty address and the same
        // precision flag. A precise request never reuses an imprecise cached address, and the
        // reverse holds too.
        if (DisplayUtils.isWithinDistance(savedLocation, isPrecise, location) && !TextUtils.isEmpty(savedAddress) && Boolean.valueOf(isPrecise).equals(savedPrecise)) {
            return savedAddress;
        }
        return null;
    }

    public final void updateSpeedText(float speed) {
        StringBuilder builder = this.textBuilder;
        char[] chars = this.outputChars;
        // A NaN speed shows the view model's placeholder text instead of a number.
        if (Float.isNaN(speed)) {
            // Because end 64 is clamped to the current length, this clears the whole builder as
            // long as its text stays within 64 chars.
            builder.delete(0, 64);
            builder.append(getViewModel().placeholderText);
            builder.getChars(0, builder.length(), chars, 0);
            Function2<char[], Integer, Unit> callback = this.speedTextListener;
            if (callback != null) {
                callback.invoke(chars, Integer.valueOf(builder.length()));
                return;
            }
            return;
        }
        builder.delete(0, 64);
        LocationInfoFragment locationInfoFragment = this.owner;
        Context context = locationInfoFragment.requireContext();
        String[] imperialCountryCodes = DisplayUtils.imperialCountryCodes;
        // stored format "0" selects km/h, anything else mph
        int speedFormat = Integer.parseInt(PreferenceStore.getDefaultSharedPreferences(context).getString("pref_speed_format", "0")) == 0 ? 1 : 2;
        // The number format follows the view model's localeState, not localeHolder.
        Object value = getViewModel().localeState.getValue();
        Locale locale = (Locale) value;
        if (ErrorMapper.ordinalOf(speedFormat) != 1) {
            // Speed is taken as m/s and truncated, not rounded: 10 m/s gives (int) 36.0, so "36 "
            // plus the kph string.
            StringBuilder kphText = new StringBuilder(String.format(locale, "%d ", Integer.valueOf((int) (speed * 3.6f))));
            Context unitContext = locationInfoFragment.requireContext();
            kphText.append(DisplayUtils.getRestrungString(R.string.kph, unitContext));
            builder.append(kphText.toString());
        } else {
            // 10 m/s times 2.23694 gives 22.3694, which truncates to "22 " plus the mph string.
            StringBuilder mphText = new StringBuilder(String.format(locale, "%d ", Integer.valueOf((int) (speed * 2.23694f))));
            Context unitContext = locationInfoFragment.requireContext();
            mphText.append(DisplayUtils.getRestrungString(R.string.mph, unitContext));
            builder.append(mphText.toString());
        }
        builder.getChars(0, builder.length(), chars, 0);
        // Without a listener the text is still built into outputChars but goes nowhere.
        Function2<char[], Integer, Unit> callback = this.speedTextListener;
        if (callback != null) {
            callback.invoke(chars, Integer.valueOf(builder.length()));
        }
    }
}

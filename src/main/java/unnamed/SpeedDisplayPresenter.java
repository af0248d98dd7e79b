package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;

import com.evlezo.compass3d.R;

import java.util.Arrays;
import java.util.Locale;

public final class SpeedDisplayPresenter {
    public final char[] charBuffer1;
    public final char[] charBuffer2;
    public final char[] charBuffer3;
    public final char[] outputChars;
    public final LocationInfoFragment owner;
    public final DownloadRunnable viewModel;
    public Location lastLocation = null;
    public boolean useDecimals = false;
    public final LazyValue localeHolder = new LazyValue(new NoArgLambda(23));
    public final StringBuilder textBuilder = new StringBuilder(64);
    public boolean lastDisplayPrecise = false;
    public Location lastDisplayLocation = null;
    public PendingTask firstTask = null;
    public PendingTask secondTask = null;
    public boolean pendingPrecise = false;
    public boolean updating = false;
    public boolean active = false;

    public FunctionRefAdapter2 firstTextCallback = null;

    public FunctionRefAdapter2 secondTextCallback = null;

    public FunctionRefAdapter2 thirdTextCallback = null;

    public FunctionRefAdapter2 fourthTextCallback = null;

    public FunctionRefAdapter2 speedTextCallback = null;

    public FunctionRefAdapter3 firstUpdateCallback = null;

    public FunctionRefAdapter3 secondUpdateCallback = null;

    public FunctionRefAdapter1 firstValueCallback = null;

    public FunctionRefAdapter1 secondValueCallback = null;

    public FunctionRefAdapter1 thirdValueCallback = null;

    public FunctionRefAdapter1 fourthValueCallback = null;

    public SpeedDisplayPresenter(LocationInfoFragment locationInfoFragment) {
        this.owner = locationInfoFragment;
        this.charBuffer1 = new char[64];
        this.charBuffer2 = new char[64];
        this.charBuffer3 = new char[64];
        this.outputChars = new char[64];
        CapturingLambda ownerProducer = new CapturingLambda(4, locationInfoFragment);
        this.viewModel = MediaUtils.createFlow(locationInfoFragment, ClassReferences.of(LocationInfoViewModel.class), new CapturingLambda(5, ownerProducer), null);
    }

    public final LocationInfoViewModel getViewModel() {
        return (LocationInfoViewModel) this.viewModel.getValue();
    }

    /**
     * One decimal when useDecimals is set, otherwise rounded to an integer: 12.46 gives "12.5" or
     * "12".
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
        // Only longitude, latitude and time are set on this location.
        Location location = new Location("last_display_location");
        location.setLongitude(longitude);
        location.setLatitude(latitude);
        location.setTime(time);
        this.lastDisplayLocation = location;
        this.lastDisplayPrecise = isPrecise;
    }

    /**
     * Returns the saved address only if saved coordinates exist, lie within range of location, the
     * text is non-empty and the precision flag matches. Returns null otherwise, or when the
     * fragment has no context.
     */
    public final String loadCachedAddress(Location location, boolean isPrecise) {
        Location savedLocation;
        Context context = this.owner.getContext();
        if (context == null) {
            return null;
        }
        String[] imperialCountryCodes = DisplayUtils.imperialCountryCodes;
        SharedPreferences prefs = PreferenceStore.getDefaultSharedPreferences(context);
        float longitude = prefs.getFloat("pref_address_lon", Float.NaN);
        float latitude = prefs.getFloat("pref_address_lat", Float.NaN);
        // A missing key reads as NaN, so either coordinate missing means no saved location.
        if (Float.isNaN(longitude) || Float.isNaN(latitude)) {
            savedLocation = null;
        } else {
            savedLocation = new Location("saved_address");
            savedLocation.setLongitude(longitude);
            savedLocation.setLatitude(latitude);
        }
        String savedAddress = PreferenceStore.getDefaultSharedPreferences(context).getString("pref_address_value", null);
        Boolean savedPrecise = PreferenceStore.getDefaultSharedPreferences(context).getBoolean("pref_is_address_precise", false);
        if (DisplayUtils.isWithinDistance(savedLocation, isPrecise, location) && !TextUtils.isEmpty(savedAddress) && Boolean.valueOf(isPrecise).equals(savedPrecise)) {
            return savedAddress;
        }
        return null;
    }

    /**
     * Speed is in metres per second: 10 m/s shows "36" km/h or "22" mph. The int cast truncates
     * rather than rounds.
     */
    public final void updateSpeedText(float speed) {
        StringBuilder builder = this.textBuilder;
        char[] chars = this.outputChars;
        // NaN shows the view model's placeholder instead of a number.
        if (Float.isNaN(speed)) {
            // The builder never holds more than 64 chars, so this clears it fully. The text must
            // fit in the 64-char outputChars, or getChars throws.
            builder.delete(0, 64);
            builder.append(getViewModel().placeholderText);
            builder.getChars(0, builder.length(), chars, 0);
            FunctionRefAdapter2 callback = this.speedTextCallback;
            if (callback != null) {
                // The callback gets the shared buffer plus a length. The next update overwrites
                // the buffer, and chars past the length are left over from earlier text.
                callback.invoke(chars, Integer.valueOf(builder.length()));
                return;
            }
            return;
        }
        builder.delete(0, 64);
        LocationInfoFragment locationInfoFragment = this.owner;
        // requireContext throws when the fragment is detached, unlike loadCachedAddress, which
        // returns null.
        Context context = locationInfoFragment.requireContext();
        String[] imperialCountryCodes = DisplayUtils.imperialCountryCodes;
        // stored format "0" selects km/h, anything else mph
        int speedFormat = Integer.parseInt(PreferenceStore.getDefaultSharedPreferences(context).getString("pref_speed_format", "0")) == 0 ? 1 : 2;
        Object value = getViewModel().localeState.getValue();
        Locale locale = (Locale) value;
        if (ErrorMapper.ordinalOf(speedFormat) != 1) {
            StringBuilder kphText = new StringBuilder(String.format(locale, "%d ", Integer.valueOf((int) (speed * 3.6f))));
            Context unitContext = locationInfoFragment.requireContext();
            kphText.append(DisplayUtils.getRestrungString(R.string.kph, unitContext));
            builder.append(kphText.toString());
        } else {
            StringBuilder mphText = new StringBuilder(String.format(locale, "%d ", Integer.valueOf((int) (speed * 2.23694f))));
            Context unitContext = locationInfoFragment.requireContext();
            mphText.append(DisplayUtils.getRestrungString(R.string.mph, unitContext));
            builder.append(mphText.toString());
        }
        builder.getChars(0, builder.length(), chars, 0);
        FunctionRefAdapter2 callback = this.speedTextCallback;
        if (callback != null) {
            callback.invoke(chars, Integer.valueOf(builder.length()));
        }
    }
}

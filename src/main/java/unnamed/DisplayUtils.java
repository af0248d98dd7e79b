/*
 * Static helpers for the compass screens: formatting distances and coordinates in a chosen unit
 * system, naming compass points from a heading in radians, reading and writing settings in the
 * SharedPreferences returned by PreferenceStore, applying the stored day/night mode, decoding raw
 * image resources or fixed parts of them, and small math helpers for matrices and sensor vectors.
 * Display labels go through getRestrungString, so StringCatalog.instance has to be built before
 * any formatting call that needs a label. Preference keys are plain string literals, so each
 * reader and writer has to use the same spelling.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDelegate;
import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;

import com.evlezo.compass3d.Compass3dApplication;
import com.evlezo.compass3d.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;

public abstract class DisplayUtils {

    /**
     * Upper-case two-letter region codes, in the form that Locale.getCountry returns.
     */
    public static final String[] imperialCountryCodes = new String[] {
            "US", "GB", "PR", "VI", "VG", "KY", "BM", "BS", "BZ", "AG", "LC", "VC", "GD", "KN", "MS", "TC", "FK", "GU",
            "MP", "AS", "PW", "FM", "MH", "LR"
    };

    /**
     * Math.tan takes radians, so each argument is the angle in the constant's name expressed in
     * radians. Both values are computed once, when the class loads.
     */
    public static final double TAN_25_DEG = Math.tan(0.4363323152065277);
    public static final double TAN_30_DEG = Math.tan(0.5235987901687622);

    /**
     * Rounds the metre value to a whole number in the chosen unit and appends the localized short
     * unit label. A resolved unit of 1 selects feet, 2 selects yards, and any other value selects
     * metres. Example: 100 m with unit 1 gives round(328.08) = 328, so "328 " plus the feet label;
     * with unit 2 it gives round(109.36) = 109 yards. The locale affects only digit formatting.
     */
    public static String formatDistance(int units, Locale locale, Context context, double meters) {
        units = ErrorMapper.resolveUnit(units);

        if (units != 1 && units != 2) {

            // Math.round on a double returns a long, which %d accepts.
            return String.format(locale, "%d ", Math.round(meters)) + getRestrungString(R.string.meter_short, context);

        } else if (units == 1) {

            return String.format(locale, "%d ", Math.round(meters * 3.280839895))
                    + getRestrungString(R.string.feet_short, context);

        } else {

            return String.format(locale, "%d ", Math.round(meters * 1.0936132983))
                    + getRestrungString(R.string.yard_short, context);

        }

    }

    /**
     * Returns the coordinate as display pieces, with the separator as the last element. Formats 1
     * and 2 give two strings plus " ". Format 3 gives UTM zone and band, easting and northing plus
     * " ". Any other resolved value gives signed decimal degrees plus ", ". The array therefore
     * has three or four elements depending on the format.
     */
    public static String[] formatCoordinates(int coordinateFormat, Locale locale, Context context, double latitude,
                                             double longitude) {

        switch (ErrorMapper.resolveUnit(coordinateFormat)) {

            // Degrees, minutes and seconds. The hemisphere letter comes from the sign; whole
            // degrees, whole minutes and leftover seconds come from the absolute value. Example:
            // latitude -33.8568 gives S and 33 degrees with fraction 0.8568. Minutes are (int)
            // 51.408 = 51, and seconds are (0.8568 - 51/60) * 3600 = 24.48, printed as 33°51'24.5"
            // S.
            case 2: {

                String latString = latitude >= 0.0
                        ? getRestrungString(R.string.short_direction_north, context)
                        : getRestrungString(R.string.short_direction_south, context);
                double latAbs = Math.abs(latitude);
                // The cast truncates toward zero, which is why the sign is removed first and
                // carried by the direction letter instead.
                int latDeg = (int) latAbs;
                double latFraction = latAbs - latDeg;
                int latMin = (int) (latFraction * 60);

                String longString = longitude >= 0.0
                        ? getRestrungString(R.string.short_direction_east, context)
                        : getRestrungString(R.string.short_direction_west, context);
                // The part of the degree fraction left after the whole minutes, converted to
                // seconds.
                double latSec = (latFraction - ((double) latMin / 60)) * 3600;
                double longAbs = Math.abs(longitude);
                int longDeg = (int) longAbs;
                double longFraction = longAbs - longDeg;
                int longMin = (int) (longFraction * 60);

                return new String[] {
                        String.format(
                                locale,
                                "%d°%d'%.1f\" %s",
                                latDeg,
                                latMin,
                                latSec,
                                latString
                        ),
                        String.format(
                                locale,
                                "%d°%d'%.1f\" %s",
                                longDeg,
                                longMin,
                                (longFraction - (double) longMin / 60) * 3600,
                                longString),
                        " "
                };

            }

            // Degrees and decimal minutes: whole degrees plus the fractional degree times 60,
            // printed with three decimals. Example: longitude 151.2153 gives E, 151 degrees and
            // 0.2153 * 60 = 12.918 minutes, printed as 151°12.918' E.
            case 1: {

                String latString = latitude >= 0.0
                        ? getRestrungString(R.string.short_direction_north, context)
                        : getRestrungString(R.string.short_direction_south, context);
                double latAbs = Math.abs(latitude);
                int latDeg = (int) latAbs;
                double latFraction = latAbs - latDeg;
                String longString = longitude >= 0.0
                        ? getRestrungString(R.string.short_direction_east, context)
                        : getRestrungString(R.string.short_direction_west, context);
                double longAbs = Math.abs(longitude);
                int longDeg = (int) longAbs;

                return new String[] {
                        String.format(
                                locale,
                                "%d°%.3f' %s",
                                latDeg,
                                latFraction * 60,
                                latString
                        ),
                        String.format(
                                locale,
                                "%d°%.3f' %s",
                                longDeg,
                                (longAbs - longDeg) * 60,
                                longString),
                        " "
                };

            }

            // UTM grid. After the range checks, the converter is given the coordinate and asked
            // for zone, band, easting and northing; easting and northing are rounded to whole
            // metres.
            case 3: {

                GeoInit.init();

                LatLonConverter converter = new LatLonConverter();

                GeoInit.init();

                // The bounds are inclusive. Values outside them throw here instead of reaching the
                // converter.
                if (latitude < -90.0 || latitude > 90.0) {
                    throw new IllegalArgumentException(
                            "Latitude (" + latitude + ") is invalid. Must be between -90.0 and 90.0 inclusive.");
                }
                if (longitude < -180.0 || longitude > 180.0) {
                    throw new IllegalArgumentException(
                            "Longitude (" + longitude + ") is invalid. Must be between -180.0 and 180.0 inclusive.");
                }
                converter.latitude = latitude;
                converter.longitude = longitude;

                String bandZone;
                String eastString;
                String northString;

                try {

                    UtmPos utm = converter.toUtm();
                    bandZone = String.format(locale, "%d%c", utm.zone, utm.band);
                    eastString = String.format(locale, "%dm%s", Math.round(utm.easting),
                            getRestrungString(R.string.short_direction_east, context));
                    northString = String.format(locale, "%dm%s", Math.round(utm.northing),
                            getRestrungString(R.string.short_direction_north, context));

                } catch (OutOfRangeException e) {

                    // When toUtm throws OutOfRangeException, these three words fill the three text
                    // slots, so the display reads "out of range" in place of grid values.
                    bandZone = "out";
                    eastString = "of";
                    northString = "range";

                }

                return new String[] {
                        bandZone,
                        eastString,
                        northString,
                        " "
                };

            }

        }

        // Used for any other resolved format: signed decimal degrees with five decimals and an
        // explicit sign, for example -33.85680 and +151.21530, joined by ", ".
        return new String[] {
                String.format(locale, "%+.5f", latitude),
                String.format(locale, "%+.5f", longitude),
                ", "
        };

    }

    /**
     * Maps a heading in radians to the nearest compass point, full or short name, on an 8- or
     * 16-point rose. The heading is converted to degrees, brought into 0..360, divided by the
     * sector width and rounded, so each name covers a sector centred on its point.
     */
    public static String getCompassDirectionName(CompassRose compassRose, float angle, boolean full,
                                                 boolean sixteenPointCompassRose) {

        int compassIndex;

        if (sixteenPointCompassRose) {

            // Each of the 16 sectors is 22.5 degrees wide.
            final float c = 360f / 16f;
            angle *= (float) (180f / Math.PI);
            // One add or subtract of 360 brings an angle within one turn either side into range.
            // The % on the next line then maps exactly 360 to 0.
            if (angle < 0f)
                angle += 360f;
            else if (angle > 360f)
                angle -= 360f;
            float true16Index = (angle % 360f) / c;

            // Example: 0.4 rad is 22.92 degrees, and 22.92 / 22.5 = 1.02 rounds to 1,
            // north-north-east. Angles from 348.75 degrees upward round to 16, which no case
            // names.
            switch (Math.round(true16Index)) {

                case 0:
                    return full ? compassRose.north() : compassRose.northShort();
                case 1:
                    return full ? compassRose.northNorthEast() : compassRose.northNorthEastShort();
                case 2:
                    return full ? compassRose.northEast() : compassRose.northEastShort();
                case 3:
                    return full ? compassRose.eastNorthEast() : compassRose.eastNorthEastShort();
                case 4:
                    return full ? compassRose.east() : compassRose.eastShort();
                case 5:
                    return full ? compassRose.eastSouthEast() : compassRose.eastSouthEastShort();
                case 6:
                    return full ? compassRose.southEast() : compassRose.southEastShort();
                case 7:
                    return full ? compassRose.southSouthEast() : compassRose.southSouthEastShort();
                case 8:
                    return full ? compassRose.south() : compassRose.southShort();
                case 9:
                    return full ? compassRose.southSouthWest() : compassRose.southSouthWestShort();
                case 10:
                    return full ? compassRose.southWest() : compassRose.southWestShort();
                case 11:
                    return full ? compassRose.westSouthWest() : compassRose.westSouthWestShort();
                case 12:
                    return full ? compassRose.west() : compassRose.westShort();
                case 13:
                    return full ? compassRose.westNorthWest() : compassRose.westNorthWestShort();
                case 14:
                    return full ? compassRose.northWest() : compassRose.northWestShort();
                case 15:
                    return full ? compassRose.northNorthWest() : compassRose.northNorthWestShort();
                // Index 16, from the last half-sector before 360 degrees, lands here and is named
                // north, which closes the circle.
                default:
                    return full ? compassRose.north() : compassRose.northShort();

            }

        } else {

            // Each of the 8 sectors is 45 degrees wide; the steps match the 16-point branch.
            // Example: 100 degrees gives 2.22, which rounds to 2, east. 340 degrees gives 7.56,
            // which rounds to 8, falls to default and names north.
            final float f = 360f / 8f;
            angle *= (float) (180f / Math.PI);
            if (angle < 0f)
                angle += 360f;
            else if (angle > 360f)
                angle -= 360f;
            float true8Index = (angle % 360f) / f;
            compassIndex = Math.round(true8Index);

            switch (compassIndex) {

                case 0:
                    return full ? compassRose.north() : compassRose.northShort();
                case 1:
                    return full ? compassRose.northEast() : compassRose.northEastShort();
                case 2:
                    return full ? compassRose.east() : compassRose.eastShort();
                case 3:
                    return full ? compassRose.southEast() : compassRose.southEastShort();
                case 4:
                    return full ? compassRose.south() : compassRose.southShort();
                case 5:
                    return full ? compassRose.southWest() : compassRose.southWestShort();
                case 6:
                    return full ? compassRose.west() : compassRose.westShort();
                case 7:
                    return full ? compassRose.northWest() : compassRose.northWestShort();
                default:
                    return full ? compassRose.north() : compassRose.northShort();

            }

        }

    }

    /**
     * Maps the stored string "0" to "3" onto formats 1 to 4. A missing key reads as "0", and any
     * other number gives format 1. A stored string that is not an integer makes Integer.parseInt
     * throw NumberFormatException, which is not caught here.
     */
    public static int getCoordinateFormat(Context context) {

        SharedPreferences preferences = PreferenceStore.getPreferences(context);

        int preference = Integer.parseInt(preferences.getString("pref_coord_format", "0"));

        if (preference == 0)
            return 1;
        else if (preference == 1)
            return 2;
        else if (preference == 2)
            return 3;
        else if (preference == 3)
            return 4;
        else
            return 1;

    }

    public static boolean isDarkMode(Context context) {
        // Returns true only when the night bits of the current configuration equal
        // UI_MODE_NIGHT_YES; NO and UNDEFINED both give false.
        int nightModeFlags = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns the replacement text that StringCatalog holds for the resource id, or the packaged
     * resource string when no replacement exists. If the catalog instance is not built yet,
     * ArgumentCheck.fail is called, and if that call returns, null is returned.
     */
    public static String getRestrungString(int stringId, Context context) {

        if (StringCatalog.instance != null) {

            StringCatalog instance = StringCatalog.instance;
            // textById is cast to a raw HashMap and looked up with the boxed int id. A null result
            // means there is no replacement for that id.
            String restrung = (String) ((HashMap) instance.textById).get(stringId);
            if (restrung != null) {

                return restrung;

            }
            return context.getString(stringId);

        } else {

            ArgumentCheck.fail("RestringMappingSingleton instance not built yet");
            return null;

        }

    }

    /**
     * Reads the target type, stored as a string, and parses it. A missing key, an exception from
     * getString (such as the value being stored under another type) or non-numeric text all give
     * -1.
     */
    public static int getTargetType(Context context) {

        SharedPreferences preferences = PreferenceStore.getPreferences(context);

        String typeString;

        try {

            typeString = preferences.getString("pref_target_type2", null);

        } catch (Exception e) {

            typeString = null;

        }

        int targetType = -1;

        if (typeString != null) {

            try {

                targetType = Integer.parseInt(typeString);

            } catch (NumberFormatException e) {

                // keep -1 for unparsable values

            }

        }

        return targetType;

    }

    /**
     * True when the country of the first configured locale, or of Locale.getDefault if there is
     * none, is ID, MY or TR, compared ignoring case. Any exception while reading the locale sets
     * the code to null, which matches none of them, so the result is false.
     */
    public static boolean isSpecialRegion(Context context) {

        String countryCode;

        try {

            // Res config locales first, default locale fallback
            java.util.Locale locale = null;
            if (context != null) {

                locale = context.getResources().getConfiguration().getLocales().get(0);

            }
            if (locale == null) locale = java.util.Locale.getDefault();
            countryCode = locale != null ? locale.getCountry() : null;

        } catch (Exception e) {

            countryCode = null;

        }

        return "ID".equalsIgnoreCase(countryCode)
                || "MY".equalsIgnoreCase(countryCode)
                || "TR".equalsIgnoreCase(countryCode);

    }

    /**
     * Transposes a 4x4 matrix of 16 floats in place. Each off-diagonal element at index row*4+col
     * is swapped with the one at col*4+row, for example 1 with 4 and 7 with 13. The diagonal at 0,
     * 5, 10 and 15 is not touched.
     */
    public static void transposeMatrix(float[] m) {

        float temp = m[1];
        m[1] = m[4];
        m[4] = temp;
        temp = m[2];
        m[2] = m[8];
        m[8] = temp;
        temp = m[3];
        m[3] = m[12];
        m[12] = temp;
        temp = m[6];
        m[6] = m[9];
        m[9] = temp;
        temp = m[7];
        m[7] = m[13];
        m[13] = temp;
        temp = m[11];
        m[11] = m[14];
        m[14] = temp;

    }

    public static boolean isRtlLocale() {

        Locale locale = Locale.getDefault();

        // True when TextUtils reports a right-to-left layout direction for the default locale.
        return locale != null && TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;

    }

    /**
     * Uses distances in metres from Location.distanceTo. The threshold is under 20 m for a precise
     * address and under 500 m otherwise. Example: locations 150 m apart count as within distance
     * only for an imprecise address. A null location on either side gives false.
     */
    public static boolean isWithinDistance(Location deviceLocation, boolean isAddressPrecise, Location targetLocation) {

        return deviceLocation != null
                && targetLocation != null
                && (isAddressPrecise
                    ? deviceLocation.distanceTo(targetLocation) < 20f
                    : deviceLocation.distanceTo(targetLocation) < 500f);

    }

    public static String getManualAddress(Context context) {

        SharedPreferences preferences = PreferenceStore.getPreferences(context);

        // The contains check means an absent key returns null directly instead of going through a
        // default value.
        if (preferences.contains("pref_manual_address_value")) {

            return preferences.getString("pref_manual_address_value", null);

        }

        return null;

    }

    public static Location getManualLocation(Context context) {

        SharedPreferences preferences = PreferenceStore.getPreferences(context);

        // Float.NaN is the default for a missing key. The method returns null unless both
        // coordinates were saved.
        float manualLongitude = preferences.getFloat("pref_manual_address_lon", Float.NaN);
        float manualLatitude = preferences.getFloat("pref_manual_address_lat", Float.NaN);

        if (!Float.isNaN(manualLongitude) && !Float.isNaN(manualLatitude)) {

            Location manualLocation = new Location("saved");
            manualLocation.setLongitude(manualLongitude);
            manualLocation.setLatitude(manualLatitude);
            return manualLocation;

        }

        return null;

    }

    /**
     * Stores the address text, the coordinates as floats and the precision flag in one editor.
     * apply writes asynchronously and reports no failure. These pref_address_* keys are separate
     * from the pref_manual_address_* keys that getManualAddress and getManualLocation read.
     */
    public static void saveAddress(Context context, String address, float longitude, float latitude,
                                   boolean isExact) {

        SharedPreferences.Editor editor = PreferenceStore.getPreferences(context).edit();
        editor.putFloat("pref_address_lon", longitude);
        editor.putFloat("pref_address_lat", latitude);
        editor.putString("pref_address_value", address);
        editor.putBoolean("pref_is_address_precise", isExact);
        editor.apply();

    }

    public static void saveAltitudeFormat(Compass3dApplication application, int altitudeFormat) {

        SharedPreferences.Editor editor = PreferenceStore.getPreferences(application).edit();
        // The resolved value is saved as a decimal string, so readers have to parse a string
        // rather than call getInt.
        editor.putString("pref_altitude_format", String.valueOf(ErrorMapper.resolveUnit(altitudeFormat)));
        editor.apply();

    }

    public static boolean parseBooleanString(String string) {

        // Exact, case-sensitive match: only "true" gives true; "TRUE", "True" and null give false.
        return string != null && string.equals("true");

    }

    /**
     * Applies the day/night choice stored under "pref_night_mode". On Android 10 and later, while
     * pref_has_first_run is false, the choice is first reset to "system". The string then maps to
     * 0 for system, 1 for day, 2 for night and -1 for anything else; a missing key reads as
     * "night". On Android 12 and later the mode is set through UiModeHelper with the
     * UiModeManager. Earlier versions use AppCompatDelegate's process-wide default. A null context
     * does nothing.
     */
    public static void applyNightMode(Context activity) {

        if (activity == null) {

            return;

        }

        int uiOption = 0;
        boolean hasFirstRun = PreferenceStore.getPreferences(activity)
                .getBoolean("pref_has_first_run", false);

        if (!hasFirstRun && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            PreferenceStore.getPreferences(activity).edit()
                    .putString("pref_night_mode", "system")
                    .apply();

        }

        UiModeManager uiModeManager = (UiModeManager) activity
                .getSystemService(Context.UI_MODE_SERVICE);

        String mode = PreferenceStore.getPreferences(activity)
                .getString("pref_night_mode", "night");

        switch (mode) {

            case "day":
                uiOption = 1;
                break;
            case "night":
                uiOption = 2;
                break;
            case "system":
                break;
            default:
                uiOption = -1;
                break;

        }

        switch (uiOption) {

            case 0: { // System

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                    UiModeHelper.setSystemMode(uiModeManager);

                } else {

                    // -1 is AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM.
                    AppCompatDelegate.setDefaultNightMode(-1);

                }
                break;

            }

            case 1: { // Day

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                    UiModeHelper.setDayMode(uiModeManager);

                } else {

                    // 1 is AppCompatDelegate.MODE_NIGHT_NO.
                    AppCompatDelegate.setDefaultNightMode(1);

                }

                break;

            }

            case 2: // Night

            // Both 2 and the unknown value -1 reach this branch; 2 is
            // AppCompatDelegate.MODE_NIGHT_YES.
            default: { // Unknown values fall back to night

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                    UiModeHelper.setNightMode(uiModeManager);

                } else {

                    AppCompatDelegate.setDefaultNightMode(2);

                }

            }

        }

    }

    /**
     * Decodes a fixed window of a raw image resource. A bounds-only pass reads the size, the
     * stream is reset, and a region decoder cuts the rectangle from 37.3% to 62.3% of the width
     * and from 8.0% to 33.0% of the height. Example: a 1024 x 1024 image gives Rect(382, 82, 638,
     * 338), a 256 x 256 bitmap. Returns null when reset or decoding throws IOException.
     */
    public static Bitmap decodeCroppedBitmap(int drawableId, Context context) {

        InputStream iStream = context.getResources().openRawResource(drawableId);

        // read the image size first, then decode a fixed region relative to it
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // With this flag set, decodeStream fills outWidth and outHeight without allocating pixels.
        // It still consumes the stream, which is why the stream is reset before the second pass.
        opts.inJustDecodeBounds = true;

        BitmapFactory.decodeStream(iStream, null, opts);
        int width = opts.outWidth;
        int height = opts.outHeight;

        Bitmap omittedRegionBitmap = null;
        BitmapRegionDecoder regionDecoder = null;

        try {

            // Depends on the resource stream supporting reset to its start. If reset throws
            // IOException, the exception is caught and null is returned.
            iStream.reset();
            regionDecoder = BitmapRegionDecoder.newInstance(iStream, false);
            // Clears the flag so that decodeRegion, given the same options object, returns real
            // pixels.
            opts.inJustDecodeBounds = false;
            omittedRegionBitmap = regionDecoder.decodeRegion(
                    new Rect(
                            (int) (width * 0.373046875f),
                            (int) (height * 0.080078125f),
                            (int) (width * 0.623046875f),
                            (int) (height * 0.330078125f)
                    ),
                    opts
            );

        } catch (IOException ignored) {

        } finally {
            try {

                iStream.close();

            } catch (IOException ignored) {

            } finally {

                // Recycling in the inner finally frees the decoder even when closing the stream
                // fails.
                if (regionDecoder != null)
                    regionDecoder.recycle();

            }
        }

        return omittedRegionBitmap;

    }

    /**
     * Decodes the whole raw resource with the caller's options and always closes the stream
     * afterwards. BitmapFactory reports an undecodable image by returning null, not by throwing.
     */
    public static Bitmap decodeRawBitmap(Context context, int drawableId, BitmapFactory.Options opts) {

        Bitmap finalBitmap = null;

        InputStream iStream = context.getResources().openRawResource(drawableId);

        try {

            finalBitmap = BitmapFactory.decodeStream(iStream, null, opts);

        } finally {

            try {

                iStream.close();

            } catch (IOException ignored) {

            }

        }

        return finalBitmap;

    }

    /**
     * Decodes the top 73% of a raw image at full width and returns it as a mutable bitmap. The
     * fractional bounds are clamped to 0..1, swapped if reversed, scaled to pixels and clamped
     * again. Example: a 1000 x 800 image gives Rect(0, 0, 1000, 584). The caller's options object
     * is changed to clear inJustDecodeBounds, so it must not be null. Returns null on a failed
     * decode or an IOException.
     */
    public static Bitmap decodeRawRegionBitmap(Context context, int drawableId, BitmapFactory.Options opts) {

        Bitmap croppedResult = null;

        InputStream iStream = context.getResources().openRawResource(drawableId);
        BitmapRegionDecoder regionDecoder = null;

        try {

            regionDecoder = BitmapRegionDecoder.newInstance(iStream, false);
            if (regionDecoder == null) return null;

            int w = regionDecoder.getWidth();
            int h = regionDecoder.getHeight();

            float startX = 0.0f;
            float startY = 0.0f;
            float endX = 1.0f;
            float endY = 0.73f;

            // clamp values
            startX = Math.max(0f, Math.min(1f, startX));
            startY = Math.max(0f, Math.min(1f, startY));
            endX = Math.max(0f, Math.min(1f, endX));
            endY = Math.max(0f, Math.min(1f, endY));

            // in case input was reversed numbers
            if (endX < startX) {
                float t = startX;
                startX = endX;
                endX = t;
            }
            if (endY < startY) {
                float t = startY;
                startY = endY;
                endY = t;
            }

            int left = Math.round(startX * w);
            int top = Math.round(startY * h);
            int right = Math.round(endX * w);
            int bottom = Math.round(endY * h);

            // clamp pixel bounds to image size
            left = Math.max(0, Math.min(w - 1, left));
            top = Math.max(0, Math.min(h - 1, top));
            right = Math.max(left + 1, Math.min(w, right));
            bottom = Math.max(top + 1, Math.min(h, bottom));

            Rect r = new Rect(left, top, right, bottom);

            opts.inJustDecodeBounds = false;
            Bitmap cropped = regionDecoder.decodeRegion(r, opts);

            if (cropped == null) {
                return null;
            }

            // An immutable result is copied with its own config, or with ARGB_8888 when getConfig
            // returns null. The original is then recycled, so only the mutable copy stays alive.
            if (cropped.isMutable()) {
                croppedResult = cropped;
            } else {
                // copy to mutable bitmap
                Bitmap.Config cfg = cropped.getConfig();
                if (cfg == null) cfg = Bitmap.Config.ARGB_8888;
                Bitmap mutable = cropped.copy(cfg, true);
                cropped.recycle();
                croppedResult = mutable;
            }

        } catch (IOException ignored) {

        } finally {

            try {

                iStream.close();

            } catch (IOException ignored) {

            } finally {

                if (regionDecoder != null)
                    regionDecoder.recycle();

            }

        }

        return croppedResult;

    }

    /**
     * Remaps the x and y components of a rotation vector for a Surface.ROTATION_* value and leaves
     * z unchanged. Example: for ROTATION_90, (0.1, 0.2, 0.3) becomes (-0.2, 0.1, 0.3). Unknown
     * rotation values copy the vector unchanged. Null arrays, or arrays shorter than 3, leave the
     * output untouched.
     */
    public static void rotateVector(int worldAxisForDeviceAxisX, float[] rotationVector, float[] adjustedRotationVector) {

        if (rotationVector != null && adjustedRotationVector != null && rotationVector.length >= 3
                && adjustedRotationVector.length >= 3) {

            switch (worldAxisForDeviceAxisX) {

                case Surface.ROTATION_90:
                    adjustedRotationVector[0] = -rotationVector[1];
                    adjustedRotationVector[1] = rotationVector[0];
                    adjustedRotationVector[2] = rotationVector[2];
                    break;

                case Surface.ROTATION_180:
                    adjustedRotationVector[0] = -rotationVector[0];
                    adjustedRotationVector[1] = -rotationVector[1];
                    adjustedRotationVector[2] = rotationVector[2];
                    break;

                case Surface.ROTATION_270:
                    adjustedRotationVector[0] = rotationVector[1];
                    adjustedRotationVector[1] = -rotationVector[0];
                    adjustedRotationVector[2] = rotationVector[2];
                    break;

                case Surface.ROTATION_0:
                default:
                    adjustedRotationVector[0] = rotationVector[0];
                    adjustedRotationVector[1] = rotationVector[1];
                    adjustedRotationVector[2] = rotationVector[2];
                    break;

            }

        }

    }


    /**
     * Night vision can be used only while the advanced setting that offers it is on.
     */
    public static boolean isNightVisionAvailable(Context context) {
        // A missing key reads as false.
        return PreferenceStore.getPreferences(context).getBoolean("pref_enable_night_vision_feature", false);
    }

    /**
     * The stored day/night choice, applied before the activity creates its views.
     */
    public static void applyWindowSettings(Activity activity) {
        applyNightMode(activity);
    }
}

/*
 * Pushes location, orientation, speed and magnetic-field updates into the listeners held by a
 * SpeedDisplayPresenter. The mode fixed at construction chooses the branch accept runs, and so the
 * type of value it expects: 0 a MagneticFieldModel, 1 a Float speed, 2 a SensorReading, and
 * anything else a Triple of location state. Text branches share the presenter's one StringBuilder,
 * clearing and refilling it and then copying it into a presenter char array. A listener therefore
 * gets the array plus the valid length and must read it before the next update reuses the buffer.
 * Location updates start coroutine jobs on the owner fragment's view lifecycle scope and cancel
 * the previous job of the same kind first.
 */
package unnamed;

import android.location.Location;

import androidx.lifecycle.LifecycleOwnerKt;

import com.evlezo.compass3d.R;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CompassDisplayUpdater implements ViewUpdateListener {
    /**
     * Fixed for the instance; a wrong input type for the chosen mode fails with ClassCastException
     * in accept.
     */
    public final int mode;
    public final SpeedDisplayPresenter state;

    public CompassDisplayUpdater(final SpeedDisplayPresenter state, final int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final void accept(final Object o) {
        final int mode = this.mode;
        final SpeedDisplayPresenter state = this.state;
        switch (mode) {
            // Location branch. The Triple is (location enabled, LocationResult, slow-location
            // flag). The slow flag is stored on the presenter so that the sensor branch (mode 2)
            // can show the updating text in place of a heading.
            default: {
                final Triple triple = (Triple) o;
                final Boolean locationOnValue = (Boolean) triple.getFirst();
                final boolean locationOn = locationOnValue;
                final LocationResult locationResult = (LocationResult) triple.getSecond();
                final Boolean slowLocationValue = (Boolean) triple.getThird();
                final boolean slowLocation = slowLocationValue;
                Logger2.log(state, "info slow loc " + locationOn + " " + locationResult.location + " " + slowLocation);
                state.slowLocation = slowLocation;
                final Location location = locationResult.location;
                final boolean precise = locationResult.precise;
                final BaseFragment owner = state.owner;
                // NaN stands for the coordinates when location is on but there is no fix. It is
                // boxed once here for the coordinates listener.
                final Double notANumber = Double.NaN;
                final Function3<Boolean, Boolean, Boolean, Unit> locationUpdateListener = state.modeListener;
                // The mode listener hears all three flags before any coordinate or address work,
                // including when location is off.
                if (locationUpdateListener != null) {
                    locationUpdateListener.invoke(locationOnValue, slowLocationValue, precise);
                }
                // Location off: only the remembered geocoded point and its precision flag are
                // reset. The coordinates, address and altitude listeners are not called.
                if (!locationOn) {
                    state.geocodedLocation = null;
                    state.geocodedPrecise = false;
                }
                else if (location == null) {
                    final Function1<String, Unit> clearAddressListener = state.addressListener;
                    if (clearAddressListener != null) {
                        clearAddressListener.invoke(null);
                    }
                    final Function2<Double, Double, Unit> addressListener = state.coordsListener;
                    if (addressListener != null) {
                        addressListener.invoke(notANumber, notANumber);
                    }
                    state.getViewModel().latitude = Double.NaN;
                    state.getViewModel().longitude = Double.NaN;
                }
                else {
                    final Function2<Double, Double, Unit> addressListener = state.coordsListener;
                    if (addressListener != null) {
                        addressListener.invoke(location.getLatitude(), location.getLongitude());
                    }
                    state.getViewModel().latitude = location.getLatitude();
                    state.getViewModel().longitude = location.getLongitude();
                    // Altitude text is only looked up for a precise fix that carries an altitude.
                    // A new job replaces any running slow job, so only the job for the latest fix
                    // keeps running.
                    if (location.hasAltitude() && precise) {
                        final Function3<String, String, String, Unit> startListener = state.altitudeListener;
                        if (startListener != null) {
                            final Job2 slowJob = state.slowJob;
                            if (slowJob != null) {
                                slowJob.cancel(null);
                            }
                            state.slowJob = AdScope.launch(LifecycleOwnerKt.getLifecycleScope(owner.getViewLifecycleOwner()), null, null, new StateMachineLambda(state, location, startListener, null, 2), 3);
                        }
                    }
                    else {
                        // For a coarse fix or one without altitude, the altitude listener is told
                        // to clear all three of its texts.
                        final Function3<String, String, String, Unit> startListener = state.altitudeListener;
                        if (startListener != null) {
                            startListener.invoke(null, null, null);
                        }
                    }
                    final Function1<Long, Unit> fixTimeListener = state.updatedTimeListener;
                    if (fixTimeListener != null) {
                        // Elapsed realtime is in nanoseconds, and dividing by 1,000,000 gives
                        // milliseconds. For example, 5,000,000,000 ns becomes 5000 ms.
                        fixTimeListener.invoke(location.getElapsedRealtimeNanos() / 1000000L);
                    }
                    // Geocoding runs again only when the fix lies outside the distance
                    // DisplayUtils allows for its precision from the last geocoded point, or when
                    // the precision has changed since then.
                    if (!DisplayUtils.isWithinDistance(state.geocodedLocation, precise, location) || state.geocodedPrecise != precise) {
                        final Location geocodedLocation = state.geocodedLocation;
                        final boolean geocodedPrecise = state.geocodedPrecise;
                        Logger2.log(state, "geocoding is not same location: " + location + " and " + geocodedLocation + " or " + geocodedPrecise + " != " + precise);
                        final double longitude = location.getLongitude();
                        final double latitude = location.getLatitude();
                        final long now = System.currentTimeMillis();
                        // Only longitude, latitude and the current wall-clock time are copied into
                        // the remembered point; altitude, accuracy and the rest of the fix are not
                        // kept.
                        final Location lastLocation = new Location("last_location");
                        lastLocation.setLongitude(longitude);
                        lastLocation.setLatitude(latitude);
                        lastLocation.setTime(now);
                        state.geocodedLocation = lastLocation;
                        state.geocodedPrecise = precise;
                        final Location lastDisplayLocation = state.lastDisplayLocation;
                        // The shown address is blanked only for a large move: more than 50 m for a
                        // precise fix or 1000 m for a coarse one, no previous display location, or
                        // a change of precision. A move of 30 m on a precise fix keeps the old
                        // address while geocoding runs.
                        if (lastDisplayLocation == null || (precise ? (lastDisplayLocation.distanceTo(location) > 50.0f) : (lastDisplayLocation.distanceTo(location) > 1000.0f)) || state.lastDisplayPrecise != precise) {
                            final Function1<String, Unit> clearAddressListener = state.addressListener;
                            if (clearAddressListener != null) {
                                clearAddressListener.invoke(null);
                            }
                        }
                        // The earlier geocoding job is cancelled before the new one starts, so
                        // only the latest fix is geocoded.
                        final Job2 geocodingJob = state.geocodingJob;
                        if (geocodingJob != null) {
                            geocodingJob.cancel(null);
                        }
                        state.geocodingJob = AdScope.launch(LifecycleOwnerKt.getLifecycleScope(owner.getViewLifecycleOwner()), null, null, new AdsSuspendTask(1, location, state, null, precise, null), 3);
                    }
                }
                return;
            }
            case 2: {
                // Sensor branch. The values array holds heading, pitch and roll in radians at
                // indexes 0, 1 and 2, which is why each is multiplied by 57.29578 (180/π) before
                // display.
                final SensorReading sensorReading = (SensorReading) o;
                final float[] values = sensorReading.values;
                final boolean slowLocation = state.slowLocation;
                final char[] pitchRollChars = state.pitchRollChars;
                final char[] headingChars = state.headingChars;
                final StringBuilder textBuilder = state.textBuilder;
                // While location is slow and the reading is not stale, the heading area shows the
                // localized updating text in place of a number.
                if (slowLocation && !sensorReading.stale) {
                    textBuilder.delete(0, 64);
                    textBuilder.append(Logger2.getString(state.getViewModel().context, R.string.updating));
                    textBuilder.getChars(0, textBuilder.length(), headingChars, 0);
                    final Function2<char[], Integer, Unit> headingListener = state.headingListener;
                    if (headingListener != null) {
                        headingListener.invoke(headingChars, textBuilder.length());
                    }
                }
                else {
                    final float heading = values[0];
                    // A NaN heading shows the view model's missing-value text.
                    if (Float.isNaN(heading)) {
                        textBuilder.delete(0, 64);
                        textBuilder.append(state.getViewModel().missingValue);
                        textBuilder.getChars(0, textBuilder.length(), headingChars, 0);
                        final Function2<char[], Integer, Unit> headingListener = state.headingListener;
                        if (headingListener != null) {
                            headingListener.invoke(headingChars, textBuilder.length());
                        }
                    }
                    else {
                        textBuilder.delete(0, 64);
                        // Radians to whole degrees, normalized to [0, 360).
                        int degrees;
                        // If roundDegrees gives -29, one pass of this loop yields 331. A result of
                        // 401 passes through the next loop once and becomes 41.
                        for (degrees = Logger2.roundDegrees(heading * 57.29578f); degrees < 0; degrees += 360) {}
                        for (; degrees >= 360; degrees -= 360) {}
                        textBuilder.append(degrees);
                        textBuilder.append(state.getViewModel().unitSeparator);
                        textBuilder.append((String) state.getViewModel().headingUnitLabel.getValue());
                        // The direction name is computed from the raw heading in radians, not from
                        // the rounded degrees.
                        textBuilder.append(DisplayUtils.getCompassDirectionName(new CompassLabels(state.getViewModel().context), heading, false, state.active));
                        textBuilder.getChars(0, textBuilder.length(), headingChars, 0);
                        final Function2<char[], Integer, Unit> headingListener = state.headingListener;
                        if (headingListener != null) {
                            headingListener.invoke(headingChars, textBuilder.length());
                        }
                    }
                }
                // The declination may be null. A present value is taken as degrees, converted to
                // radians (×π/180) and back before it reaches the listener, so 10.0 becomes about
                // 0.1745 and then 10.0 again. A null value is sent as NaN.
                final Number declination = ((DeclinationModel) state.getViewModel().sensorSource.getValue().model).declination;
                Float declinationRadians;
                if (declination != null) {
                    declinationRadians = declination.floatValue() * 0.017453292f;
                }
                else {
                    declinationRadians = null;
                }
                final Function1<Float, Unit> declinationListener = state.declinationListener;
                if (declinationRadians != null) {
                    if (declinationListener != null) {
                        declinationListener.invoke(declinationRadians * 57.29578f);
                    }
                }
                else if (declinationListener != null) {
                    declinationListener.invoke(Float.NaN);
                }
                final float pitch = values[1];
                final float roll = values[2];
                // Pitch and roll share one string. U+202A (left-to-right embedding) opens each
                // present value and U+202C (pop directional formatting) closes it, so signed
                // numbers keep their order in right-to-left layouts.
                textBuilder.delete(0, 64);
                String s;
                if (Float.isNaN(pitch)) {
                    s = state.getViewModel().missingValue;
                }
                else {
                    textBuilder.append("\u202a");
                    s = state.formatValue(pitch * 57.29578f);
                }
                textBuilder.append(s);
                textBuilder.append(state.getViewModel().unitSeparator);
                textBuilder.append("\u202c");
                // unitLabel sits between the pitch part and the roll part; mode 0 places it the
                // same way between field strength and accuracy.
                textBuilder.append((String) state.getViewModel().unitLabel.getValue());
                String s2;
                if (Float.isNaN(roll)) {
                    s2 = state.getViewModel().missingValue;
                }
                else {
                    textBuilder.append("\u202a");
                    s2 = state.formatValue(roll * 57.29578f);
                }
                textBuilder.append(s2);
                textBuilder.append(state.getViewModel().unitSeparator);
                textBuilder.append("\u202c");
                textBuilder.getChars(0, textBuilder.length(), pitchRollChars, 0);
                final Function2<char[], Integer, Unit> pitchRollListener = state.rollPitchListener;
                if (pitchRollListener != null) {
                    pitchRollListener.invoke(pitchRollChars, textBuilder.length());
                }
                return;
            }
            case 1: {
                // Speed branch. Speed is shown only when the last geocoded fix was precise and the
                // speed is at least 1.0. A speed of 0.4 or any coarse fix sends NaN, and a precise
                // 2.5 is shown as 2.5.
                final Float speed = (Float) o;
                if (state.geocodedPrecise) {
                    if (speed < 1.0f) {
                        state.updateSpeedText(Float.NaN);
                    }
                    else {
                        state.updateSpeedText(speed);
                    }
                }
                else {
                    state.updateSpeedText(Float.NaN);
                }
                return;
            }
            case 0: {
                // Field branch. A negative field strength or accuracy means the value is unknown
                // and shows the missing-value text; a known strength is followed by the localized
                // microtesla unit.
                final MagneticFieldModel magneticFieldModel = (MagneticFieldModel) o;
                final StringBuilder textBuilder = state.textBuilder;
                final char[] fieldStrengthChars = state.fieldStrengthChars;
                textBuilder.delete(0, 64);
                final int fieldStrength = magneticFieldModel.fieldStrength;
                final int accuracy = magneticFieldModel.accuracy;
                if (fieldStrength < 0) {
                    textBuilder.append(state.getViewModel().missingValue);
                }
                else {
                    textBuilder.append("\u202a");
                    textBuilder.append(magneticFieldModel.fieldStrength);
                    textBuilder.append(Logger2.getString(state.getViewModel().context, R.string.unit_microtesla));
                }
                textBuilder.append("\u202c");
                textBuilder.append((String) state.getViewModel().unitLabel.getValue());
                if (accuracy < 0) {
                    textBuilder.append(state.getViewModel().missingValue);
                }
                else {
                    textBuilder.append("\u202a");
                    String s3 = null;
                    // Accuracy values 1, 2 and 3 map to low, medium and high. Any other
                    // non-negative value, including 0, is also shown as low.
                    switch (accuracy) {
                        case 1:
                            s3 = Logger2.getString(state.getViewModel().context, R.string.accuracy_low);
                            break;
                        case 2:
                            s3 = Logger2.getString(state.getViewModel().context, R.string.accuracy_medium);
                            break;
                        case 3:
                            s3 = Logger2.getString(state.getViewModel().context, R.string.accuracy_high);
                            break;
                        default:
                            s3 = Logger2.getString(state.getViewModel().context, R.string.accuracy_low);
                            break;
                    }
                    textBuilder.append(s3);
                }
                textBuilder.append("\u202c");
                textBuilder.getChars(0, textBuilder.length(), fieldStrengthChars, 0);
                final Function2<char[], Integer, Unit> fieldStrengthListener = state.accuracyListener;
                if (fieldStrengthListener != null) {
                    fieldStrengthListener.invoke(fieldStrengthChars, textBuilder.length());
                }
                return;
            }
        }
    }

}

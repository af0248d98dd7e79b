/*
 * Holds three untyped fields whose meaning depends on the constructor and the methods used. As a
 * lunar calculator, state is a LunarPosition, data the LunarFundamentals, cache an ADUtilities,
 * and committed means fundamentals are ready; computeFundamentals must run first and resets the
 * cached position to -1, so latitude, longitude and distance are computed lazily from
 * periodic-term tables. As a cache editor, state is the EditorCache, data the CacheEntry, cache
 * per-file written flags, and committed means the edit is finished. Other methods read data as a
 * Spatializer or as a reflective target, with state as its event logger.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.util.Base64;
import android.view.MotionEvent;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class LunarCalculator
{
    public Object state;
    public Object data;
    public Object cache;
    public boolean committed;

    /**
     * Computes fundamentals for t at once, so position methods can be called right after
     * construction.
     */
    public LunarCalculator(double t)
    {
        state = new LunarPosition();
        computeFundamentals(t);
    }

    public LunarCalculator(Context context, String key, EventSink listener, boolean enabled)
    {
        this.data = context;
        this.cache = key;
        this.state = listener;
        this.committed = enabled;
    }

    public LunarCalculator(EditorCache editorCache, CacheEntry entry)
    {
        this.state = editorCache;
        this.data = entry;
        // Written flags exist only for writable entries and have two slots; read-only entries
        // leave cache null, and newSource then skips the flags.
        this.cache = entry.readOnly ? null : new boolean[2];
    }

    public static String encodeSignal(byte[] bytes)
    {
        // A null input yields null rather than an empty encoding.
        if (bytes == null) {
            return null;
        }
        ads_mobile_sdk.MessageBuilder builder = ads_mobile_sdk.SignalMessage.newBuilder();
        builder.copyOnWrite();
        ads_mobile_sdk.SignalMessage message = (ads_mobile_sdk.SignalMessage) builder.instance;
        ads_mobile_sdk.SignalMessage.setType(message, TypeCodes.fromIndex(5));
        // ORs 4 into the existing bit field, leaving its other bits unchanged.
        ads_mobile_sdk.SignalMessage.setBitField(message, ads_mobile_sdk.SignalMessage.getBitField(message) | 4);
        ads_mobile_sdk.ByteData payload = ads_mobile_sdk.ByteStrings.copyFrom(0, bytes.length, bytes);
        builder.copyOnWrite();
        ((ads_mobile_sdk.SignalMessage) builder.instance).setPayload(payload);
        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        return Base64.encodeToString(((ads_mobile_sdk.SignalMessage) builder.build()).toByteArray(), 11);
    }

    /**
     * Finishes the edit under the cache's lock; a second commit or abort throws, and completeEdit
     * runs only if this is still the entry's current editor, though the editor is marked done
     * either way.
     */
    public void commit()
    {
        EditorCache editorCache = (EditorCache) this.state;
        synchronized (editorCache) {
            if (this.committed) {
                throw new IllegalStateException("Check failed.");
            }
            if (Objects.equals(((CacheEntry) this.data).currentEditor, this)) {
                editorCache.completeEdit(this, false);
            }
            this.committed = true;
        }
    }

    /**
     * Fills result with the latitude and longitude in radians and the distance for time dt,
     * computing whichever cached values are still negative.
     */
    public void computeEclipticPosition(LunarPosition result, double dt) throws LunarException
    {
        LunarPosition position = (LunarPosition) this.state;
        // Recomputes fundamentals for dt first, which sets committed and resets every cached value
        // to -1, so the latitude branch below runs on each call.
        this.computeFundamentals(dt);
        boolean ready = this.committed;
        if (!ready) {
            throw new LunarException("Call Lunar.calcFundamentals() first.");
        }
        if (!ready) {
            throw new LunarException("Call Lunar.calcFundamentals() first.");
        }
        double latitude = position.latitude;
        if (latitude < 0.0) {
            LatitudeTerm[] terms = LunarTables.latitudeTerms;
            double centuries = ((LunarFundamentals) this.data).centuries;
            // E scales terms that depend on the Sun's anomaly; at centuries = 1 it is 1 - 0.002516
            // - 0.0000074 = 0.9974766.
            double e = 1.0 - 0.002516 * centuries - 7.4E-6 * centuries * centuries;
            ((ADUtilities) this.cache).getClass();
            double sumB = 0.0;
            for (int i = 0; i < 60; ++i) {
                LunarFundamentals n2 = (LunarFundamentals) this.data;
                double farg = terms[i].dMultiple * n2.elongation + terms[i].mMultiple * n2.sunAnomaly
                        + terms[i].mPrimeMultiple * n2.moonAnomaly + terms[i].fMultiple * n2.latitudeArgument;
                double term = terms[i].sineCoefficient * Math.sin(farg);
                // terms involving the Sun's anomaly are scaled by E once per multiple of M
                for (int power = Math.abs(terms[i].mMultiple); power != 0; power--) {
                    term *= e;
                }
                sumB += term;
            }
            LunarFundamentals n2 = (LunarFundamentals) this.data;
            // These added corrections, like the table coefficients, are in millionths of a degree.
            double b = -2235.0 * Math.sin(n2.meanLongitude) + 382.0 * Math.sin(n2.argA3)
                    + 175.0 * Math.sin(n2.argA1 - n2.latitudeArgument) + 175.0 * Math.sin(n2.argA1 + n2.latitudeArgument)
                    + 127.0 * Math.sin(n2.meanLongitude - n2.moonAnomaly) - 115.0 * Math.sin(n2.meanLongitude + n2.moonAnomaly);
            b += sumB;
            ((ADUtilities) this.cache).getClass();
            // For example, b = 5128122 gives 5.128122 degrees, which is then converted to radians.
            latitude = b * 1.0E-6;
            position.latitude = latitude;
        }
        latitude = Math.toRadians(latitude);
        if (!this.committed) {
            throw new LunarException("Call Lunar.calcFundamentals() first.");
        }
        if (position.longitude < 0.0) {
            // This call fills both longitude and distance, so the distance test below normally
            // finds a value and skips a second pass.
            this.computeLongitudeAndDistance();
        }
        double longitude = Math.toRadians(position.longitude);
        if (position.distance < 0.0) {
            this.computeLongitudeAndDistance();
        }
        double distance = position.distance;
        result.latitude = latitude;
        result.longitude = longitude;
        result.distance = distance;
    }

    /**
     * Requires state to hold a LunarPosition, as the double constructor sets it. dt is stored as
     * centuries and drives every polynomial, and data is created on first use and reused
     * afterwards.
     */
    public void computeFundamentals(double dt)
    {
        LunarFundamentals thedata = (LunarFundamentals) this.data;
        if (thedata == null) {
            thedata = new LunarFundamentals();
            thedata.meanLongitude = 0.0;
            thedata.elongation = 0.0;
            thedata.sunAnomaly = 0.0;
            thedata.moonAnomaly = 0.0;
            thedata.latitudeArgument = 0.0;
            thedata.argA1 = 0.0;
            thedata.argA2 = 0.0;
            thedata.argA3 = 0.0;
            thedata.centuries = 0.0;
            this.data = thedata;
        }
        // Each argument is a quartic in dt, reduced to [0, 360) degrees and returned in radians.
        thedata.meanLongitude = LunarCalculator.polynomialDegrees(LunarTables.meanLongitudeCoefficients, dt);
        thedata.elongation = LunarCalculator.polynomialDegrees(LunarTables.elongationCoefficients, dt);
        thedata.sunAnomaly = LunarCalculator.polynomialDegrees(LunarTables.sunAnomalyCoefficients, dt);
        thedata.moonAnomaly = LunarCalculator.polynomialDegrees(LunarTables.moonAnomalyCoefficients, dt);
        thedata.latitudeArgument = LunarCalculator.polynomialDegrees(LunarTables.latitudeArgumentCoefficients, dt);
        // A1, A2 and A3 are linear in dt; at dt = 0 they are 119.75, 53.09 and 313.45 degrees.
        double degrees = 131.849 * dt + 119.75;
        // Reduction into [0, 360): -30 gives floor(-30/360) = -1, so the result is -30 + 360 =
        // 330.
        double reduced = degrees - Math.floor(degrees / 360.0) * 360.0;
        thedata.argA1 = Math.toRadians(reduced < 0.0 ? reduced + 360.0 : reduced);
        degrees = 479264.29 * dt + 53.09;
        reduced = degrees - Math.floor(degrees / 360.0) * 360.0;
        thedata.argA2 = Math.toRadians(reduced < 0.0 ? reduced + 360.0 : reduced);
        degrees = 481266.484 * dt + 313.45;
        reduced = degrees - Math.floor(degrees / 360.0) * 360.0;
        thedata.argA3 = Math.toRadians(reduced < 0.0 ? reduced + 360.0 : reduced);
        thedata.centuries = dt;
        if (this.cache == null) {
            // Created once and kept; later getClass calls on cache throw if this step has not run.
            this.cache = new ADUtilities(21);
        }
        // -1 marks the cached position values as not yet computed
        LunarPosition position = (LunarPosition) this.state;
        position.distance = -1.0;
        position.longitude = -1.0;
        position.latitude = -1.0;
        this.committed = true;
    }

    /**
     * Evaluates c0 + c1 t + c2 t² + c3 t³ + c4 t⁴ in degrees, so coefficients needs at least five
     * entries, then reduces the result into [0, 360) and returns radians. For example, {10, 370,
     * 0, 0, 0} at t = 1 gives 380, then 20 degrees, about 0.349 radians.
     */
    public static double polynomialDegrees(double[] coefficients, double t)
    {
        double coeff = coefficients[0];
        double dpow = t;
        for (int i = 1; i < 5; i++) {
            coeff += coefficients[i] * dpow;
            dpow *= t;
        }
        double reduced = coeff - Math.floor(coeff / 360.0) * 360.0;
        return Math.toRadians(reduced < 0.0 ? reduced + 360.0 : reduced);
    }

    /**
     * Sums 60 table terms into a longitude correction and a distance correction, then stores
     * longitude in degrees and distance in the position.
     */
    public void computeLongitudeAndDistance() throws LunarException
    {
        LunarPosition lp = (LunarPosition) this.state;
        // Both cached values are reset before throwing, so no stale result remains.
        if (!this.committed) {
            lp.longitude = -1.0;
            lp.distance = -1.0;
            throw new LunarException("Call Lunar.calcFundamentals() first.");
        }
        LongitudeDistanceTerm[] terms = LunarTables.longitudeDistanceTerms;
        double centuries = ((LunarFundamentals) this.data).centuries;
        double e = 1.0 - 0.002516 * centuries - 7.4E-6 * centuries * centuries;
        double sumL = 0.0;
        double sumR = 0.0;
        for (int i = 0; i < 60; ++i) {
            LunarFundamentals n3 = (LunarFundamentals) this.data;
            double farg = terms[i].dMultiple * n3.elongation + terms[i].mMultiple * n3.sunAnomaly
                    + terms[i].mPrimeMultiple * n3.moonAnomaly + terms[i].fMultiple * n3.latitudeArgument;
            double sineTerm = terms[i].sineCoefficient * Math.sin(farg);
            for (int power = Math.abs(terms[i].mMultiple); power != 0; power--) {
                sineTerm *= e;
            }
            sumL += sineTerm;
            // Distance terms use the cosine coefficient with the same argument and the same E
            // scaling as the longitude terms.
            double cosineTerm = terms[i].cosineCoefficient * Math.cos(farg);
            for (int power = Math.abs(terms[i].mMultiple); power != 0; power--) {
                cosineTerm *= e;
            }
            sumR += cosineTerm;
        }
        LunarFundamentals n3 = (LunarFundamentals) this.data;
        double longitude = 3958.0 * Math.sin(n3.argA1) + 1962.0 * Math.sin(n3.meanLongitude - n3.latitudeArgument)
                + 318.0 * Math.sin(n3.argA2) + sumL;
        ((ADUtilities) this.cache).getClass();
        ((ADUtilities) this.cache).getClass();
        // Converts the mean longitude from radians to degrees and adds the corrections in
        // millionths of a degree; unlike latitude, the stored longitude stays in degrees.
        longitude = longitude * 1.0E-6 + n3.meanLongitude * 180.0 / Math.PI;
        double reduced = longitude - Math.floor(longitude / 360.0) * 360.0;
        lp.longitude = reduced < 0.0 ? reduced + 360.0 : reduced;
        // Distance is 385000.56 plus sumR in thousandths, so sumR = -20000000 gives 365000.56.
        lp.distance = sumR / 1000.0 + 385000.56;
    }

    /**
     * Asks the platform Spatializer in data whether a PCM stream with this channel layout and
     * sample rate can be spatialized for the given attributes.
     */
    public boolean canBeSpatialized(PlayerAudioAttributes attributes, AudioFormatInfo audioFormatInfo)
    {
        String mimeType = audioFormatInfo.mimeType;
        int n = audioFormatInfo.channelCount;
        // A 16-channel E-AC-3 JOC stream is looked up as 12 channels, and a mask of 0 is reported
        // as not spatializable.
        int channelMask = Constants.channelMaskFor("audio/eac3-joc".equals(mimeType) && n == 16 ? 12 : n);
        if (channelMask == 0) {
            return false;
        }
        // Encoding 2 is 16-bit PCM; a sample rate of -1 is left unset, so the builder's default
        // applies.
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask);
        int n2 = audioFormatInfo.sampleRate;
        if (n2 != -1) {
            builder.setSampleRate(n2);
        }
        return ((Spatializer) this.data).canBeSpatialized(
                (AudioAttributes) attributes.getPlatformAttributes().audioAttributes, builder.build());
    }

    /**
     * Same locking and single-use rule as commit, but passes true to completeEdit.
     */
    public void abort()
    {
        EditorCache editorCache = (EditorCache) this.state;
        synchronized (editorCache) {
            if (this.committed) {
                throw new IllegalStateException("Check failed.");
            }
            if (Objects.equals(((CacheEntry) this.data).currentEditor, this)) {
                editorCache.completeEdit(this, true);
            }
            this.committed = true;
        }
    }

    /**
     * Unlike commit and abort, this neither takes the lock nor checks committed. A current editor
     * either completes the edit at once, when the cache completes on detach, or marks the entry as
     * written.
     */
    public void markFailed()
    {
        CacheEntry entry = (CacheEntry) this.data;
        if (Objects.equals(entry.currentEditor, this)) {
            EditorCache editorCache = (EditorCache) this.state;
            if (editorCache.completeOnDetach) {
                editorCache.completeEdit(this, false);
                return;
            }
            entry.written = true;
        }
    }

    /**
     * Opens an output source for file index of the entry under the cache's lock; it throws once
     * committed is set.
     */
    public DataSource newSource(int index)
    {
        EditorCache editorCache = (EditorCache) this.state;
        synchronized (editorCache) {
            if (this.committed) {
                throw new IllegalStateException("Check failed.");
            }
            if (Objects.equals(((CacheEntry) this.data).currentEditor, this)) {
                if (!((CacheEntry) this.data).readOnly) {
                    boolean[] zArray = (boolean[]) this.cache;
                    // Marks this index as written, so index must be 0 or 1 because the flags array
                    // has two slots.
                    zArray[index] = true;
                }
                File file = (File) ((CacheEntry) this.data).files.get(index);
                BaseSource source;
                try {
                    // lets the catch clauses below compile
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    try {
                        if (false) {
                            throw (FileNotFoundException) null;
                        }
                        source = FileSystems.open(file);
                    } catch (FileNotFoundException e) {
                        // A missing file gets its parent directories created and is opened once
                        // more; a second failure returns an EmptySource instead of throwing.
                        file.getParentFile().mkdirs();
                        source = FileSystems.open(file);
                    }
                } catch (FileNotFoundException e) {
                    return new EmptySource();
                }
                return new FileSource(source, new CleanupListener(0, editorCache, this));
            }
            // An editor that is no longer current gets an EmptySource rather than a file.
            return new EmptySource();
        }
    }

    /**
     * Computes the phase angle from the elongation and anomalies in degrees, reduces it into [0,
     * 360) and returns radians; with all arguments 0 the result is 180 degrees, or π.
     */
    public double computePhaseAngle() throws LunarException
    {
        if (!this.committed) {
            throw new LunarException("Call Lunar.calcFundamentals() first.");
        }
        LunarFundamentals data = (LunarFundamentals) this.data;
        double i = 180.0 - Math.toDegrees(data.elongation) - 6.289 * Math.sin(data.moonAnomaly)
                + 2.11 * Math.sin(data.sunAnomaly) - 1.274 * Math.sin(2.0 * data.elongation - data.moonAnomaly)
                - 0.658 * Math.sin(2.0 * data.elongation) - 0.214 * Math.sin(2.0 * data.moonAnomaly)
                - 0.11 * Math.sin(data.elongation);
        double reduced = i - Math.floor(i / 360.0) * 360.0;
        return Math.toRadians(reduced < 0.0 ? reduced + 360.0 : reduced);
    }

    /**
     * Reflectively calls data's xss method with a null first map and extraInfo. Any failure is
     * logged with code 2007 and the elapsed milliseconds, and null is returned.
     */
    public synchronized byte[] fetchSignals(HashMap extraInfo)
    {
        long lastAccessTime = System.currentTimeMillis();
        try {
            Class<?> clazz = data.getClass();
            Method m = clazz.getDeclaredMethod("xss", new Class[] {Map.class, Map.class});
            return (byte[]) m.invoke(data, new Object[] {null, extraInfo});
        }
        catch (Exception e) {
            ((ads_mobile_sdk.SignalEventLogger) this.state).logFailure(2007, System.currentTimeMillis() - lastAccessTime, e);
            return null;
        }
    }

    /**
     * Reflectively calls data's close method and logs code 3001 with the elapsed time; any failure
     * is rethrown as an SdkException with code 2003.
     */
    public synchronized void close()
        throws ads_mobile_sdk.SdkException
    {
        try {
            long lastAccessTime = System.currentTimeMillis();
            Class<?> clazz = data.getClass();
            Method m = clazz.getDeclaredMethod("close");
            m.invoke(data);
            ((ads_mobile_sdk.SignalEventLogger) this.state).tracker.log(3001, System.currentTimeMillis() - lastAccessTime, null, null);
            TaskCompletionSource<Boolean> cs = new TaskCompletionSource<Boolean>();
            cs.setResult(true);
        } catch (Exception e) {
            throw new ads_mobile_sdk.SdkException(e, 2003);
        }
    }

    /**
     * Reflectively passes a map holding the motion event to data's he method and logs code 3003
     * with the elapsed time; failures become an SdkException with code 2005, including a null
     * cache.
     */
    public synchronized void recordEvent(MotionEvent event)
        throws ads_mobile_sdk.SdkException
    {
        try {
            long lastAccessTime = System.currentTimeMillis();
            ((ads_mobile_sdk.SignalConfig) this.cache).getClass();
            HashMap<String, Object> assets = new HashMap<String, Object>();
            // A new Throwable captures the stack trace at this call; it goes in the map with a
            // null aid and the event.
            assets.put("t", new Throwable());
            assets.put("aid", null);
            assets.put("evt", event);

            Class<?> clazz = data.getClass();
            Method m = clazz.getDeclaredMethod("he", new Class[] {Map.class});
            m.invoke(data, new Object[] {assets});

            ((ads_mobile_sdk.SignalEventLogger) this.state).tracker.log(3003, System.currentTimeMillis() - lastAccessTime, null, null);
            TaskCompletionSource<Boolean> cs = new TaskCompletionSource<>();
            cs.setResult(true);
        } catch (Exception e) {
            throw new ads_mobile_sdk.SdkException(e, 2005);
        }
    }

    /**
     * Leaves every field unset, so they must be assigned before any method reads them.
     */
    public LunarCalculator()
    {
    }
}

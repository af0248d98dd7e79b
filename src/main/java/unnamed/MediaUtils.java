/*
 * Shared static helpers, plus an abstract contract of comparison, slot, flag, byte-decoding and
 * text-filter hooks for subclasses. The color helpers convert sRGB channels to linear values and
 * turn a CIE lightness into a neutral ARGB color via the D65 white point. Other helpers cover
 * null-safe equality, parcel reading, trimming stack traces for uninitialized-property errors,
 * building banner ads and ad requests, parsing RGB colors from config, and handling attestation
 * URLs. Coroutine helpers start, wrap or intercept continuations and route uncaught coroutine
 * exceptions to registered handlers and then to the thread's handler. JSON element lookup falls
 * back to an alternative-name map built lazily and cached per descriptor.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import android.graphics.Color;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MediaUtils {
    public static Field unparcelField;
    public static Field stateField;
    public static Field stateFieldCache;
    public static Class unparcelClass;
    public static boolean unparcelFieldFound;
    public static boolean unparcelClassFound;
    public static boolean stateFieldFound;
    public static boolean stateFieldCacheFound;
    public static volatile boolean initialized = true;
    /**
     * CIE D65 reference white in XYZ, scaled so that Y is 100; labToArgb multiplies its normalized
     * x, y and z by these.
     */
    public static final float[] whitePoint = new float[]{95.047F, 100.0F, 108.883F};
    public static final float[][] lmsMatrix = new float[][]{{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};
    /**
     * Row-major 3x3 matrix; its middle row holds the Rec. 709 luminance weights 0.2126, 0.7152 and
     * 0.0722 used for linear sRGB to Y.
     */
    public static final float[][] xyzMatrix = new float[][]{{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F}, {0.01932141F, 0.11916382F, 0.9503448F}};
    public static final float[][] inverseLmsMatrix = new float[][]{{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
    public static final TimeUnitHolder resultKey = new TimeUnitHolder(18);
    public static final TypeKeyHolder typeKey7 = new TypeKeyHolder(7);
    public static final TypeKeyHolder typeKey28 = new TypeKeyHolder(28);
    public static final StateToken stateReg = new StateToken("STATE_REG", 10, false);
    public static final StateToken stateCompleted = new StateToken("STATE_COMPLETED", 10, false);
    public static final StateToken stateCancelled = new StateToken("STATE_CANCELLED", 10, false);
    public static final StateToken noResult = new StateToken("NO_RESULT", 10, false);
    public static final StateToken paramClause0 = new StateToken("PARAM_CLAUSE_0", 10, false);

    public abstract boolean compareValues(ComparisonContext context, Object expected, Object update);

    public abstract boolean compareSlots(ComparisonContext context, ValueSlot expected, ValueSlot update);

    public abstract boolean compareObjects(ComparisonContext context, ObjectSlot expected, ObjectSlot update);

    public abstract void onSurfaceChanged(ObjectSlot slot, ObjectSlot next);

    public abstract void onThreadChanged(ObjectSlot slot, Thread thread);

    public abstract void setFlagB(boolean value);

    public abstract void setFlagA(boolean value);

    public abstract boolean isEnabled();

    public abstract String decodeBytes(int offset, int length, byte[] bytes) throws DecodeException;

    public abstract int readBytesInto(int offset, int length, byte[] bytes);

    public abstract TransformationMethod wrapTransformation(TransformationMethod method);

    public abstract InputFilter[] applyInputFilters(InputFilter[] filters);

    public static float labScale() {
        // 0.5689655... equals 66/116, the f(Y) value for lightness 50, so this returns Y for L* =
        // 50: 0.18419 * 100, about 18.42.
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    /**
     * Applies the sRGB transfer curve and returns a value on a 0 to 100 scale. Channel 255 gives
     * 100; channel 10 gives 10/255 = 0.0392, which is at most 0.04045, so 0.0392 / 12.92 * 100 ≈
     * 0.30.
     */
    public static float srgbToLinear(int channel) {
        float value = (float) channel / 255.0F;
        if (!(value <= 0.04045F)) {
            value = (float) Math.pow((value + 0.055F) / 1.055F, 2.4000000953674316);
        } else {
            value /= 12.92F;
        }

        return value * 100.0F;
    }

    public static int labToArgb(float lightness) {
        // Lightness is clamped at the ends: below 1 returns 0xFF000000 (opaque black) and above 99
        // returns -1, which is 0xFFFFFFFF (opaque white).
        if (lightness < 1.0F) {
            return -16777216;
        } else if (lightness > 99.0F) {
            return -1;
        } else {
            // Inverts the CIE L* formula L = 116 * f(Y) - 16.
            float fy = (lightness + 16.0F) / 116.0F;
            float y;
            // Above lightness 8, which is 903.2963 * 0.008856 ≈ 8, Y is the cube of fy; at or
            // below it, the linear segment L / 903.2963 applies.
            if (lightness > 8.0F) {
                y = fy * fy * fy;
            } else {
                y = lightness / 903.2963F;
            }

            boolean aboveEpsilon;
            // a* and b* are taken as zero, so x and z use the same fy as y and the result is a
            // neutral color. The epsilon test chooses between the cube and the linear form.
            if (fy * fy * fy > 0.008856452F) {
                aboveEpsilon = true;
            } else {
                aboveEpsilon = false;
            }

            float x;
            if (aboveEpsilon) {
                x = fy * fy * fy;
            } else {
                x = (116.0F * fy - 16.0F) / 903.2963F;
            }

            float z;
            if (aboveEpsilon) {
                z = fy * fy * fy;
            } else {
                z = (116.0F * fy - 16.0F) / 903.2963F;
            }

            float[] white = whitePoint;
            // Example: lightness 50 gives fy = 0.5690 and x = y = z = 0.1842, scaled to XYZ
            // (17.51, 18.42, 20.06) before conversion.
            return ColorUtils.xyzToColor(x * white[0], y * white[1], z * white[2]);
        }
    }

    /**
     * Two nulls are equal. A null second argument with a non-null first is left to first.equals,
     * which for normal equals contracts returns false.
     */
    public static boolean equalsNullSafe(Object first, Object second) {
        if (first == null) {
            return second == null;
        } else {
            return first.equals(second);
        }
    }

    public static int compareInts(int first, int second) {
        // Uses comparisons instead of subtraction, so extremes such as Integer.MIN_VALUE and
        // MAX_VALUE cannot overflow into the wrong sign.
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    public static Parcelable unparcelParcelable(Parcel parcel) {
        // The class name must have been written just before the parcelable, because it picks the
        // class loader used to read the next value.
        String className = parcel.readString();

        try {
            return parcel.readParcelable(Class.forName(className).getClassLoader());
        } catch (ClassNotFoundException e) {
            Log.e("Changelog Library", "Error unparceling filter", e);
            Logger3.report(e);
            return null;
        }
    }

    public static String prependString(Object value, String prefix) {
        // The prefix comes first; a null value is appended as the text "null".
        return prefix + value;
    }

    // Drops every stack frame up to and including the last one of the given class.
    public static void sanitizeStackTrace(RuntimeException exception, String className) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        // With no matching frame, lastIndex goes from -1 to 0 and the whole trace is kept. With
        // frames [A, B, MediaUtils, C] and className MediaUtils, lastIndex 2 becomes 3 and only
        // [C] remains.
        lastIndex++;
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
    }

    public static void throwUninitialized(String propertyName) {
        String message = PathUtils.join("lateinit property ", propertyName, " has not been initialized");
        UninitializedException exception = new UninitializedException(message);
        // Removes this helper's own frames, so the trace begins at the code that read the
        // uninitialized property.
        sanitizeStackTrace(exception, MediaUtils.class.getName());
        throw exception;
    }

    public static Object createBannerAd(MediationBannerAdConfiguration configuration, MediationAdLoadCallback callback, AdLoadContext loadContext) {
        loadContext.getClass();
        AdSize adSize = configuration.e;
        BaseBundle serverParameters = configuration.c;
        String applicationId = serverParameters.getString("application_id");
        String responseData = configuration.b;
        // A null or empty application_id fails the load twice over: the callback gets AdError code
        // 101, and the caller gets an ErrorResult holding a NoSuchElementException with the same
        // message.
        if (TextUtils.isEmpty(applicationId)) {
            callback.onFailure(new AdError(101, "Missing or invalid Application ID configured for this ad source instance in the AdMob or Ad Manager UI.", "com.google.ads.mediation.line"));
            NoSuchElementException error = new NoSuchElementException("Missing or invalid Application ID configured for this ad source instance in the AdMob or Ad Manager UI.");
            return new ErrorResult(error);
        } else {
            // slot_id may be absent, in which case null goes to the wrapper; only the application
            // id is validated.
            String slotId = serverParameters.getString("slot_id");
            return new BannerAdWrapper(applicationId, slotId, responseData, callback, adSize, configuration.d, loadContext);
        }
    }

    /**
     * Returns null when config is null, when the child lookup throws or finds nothing, or when any
     * of the r, g or b reads fails; otherwise returns an opaque Color.rgb value.
     */
    public static final Integer parseColor(ConfigHolder2 config, String key) {
        int unusedFlag = ads_mobile_sdk.jx1.h;
        Integer color = null;
        ConfigHolder2 child = null;

        try {
            if (config != null) {
                child = config.getChild(key);
            }
        } catch (Exception e) {
            child = null;
        }

        if (child != null) {
            try {
                color = Color.rgb(child.getField("r").asInt(), child.getField("g").asInt(), child.getField("b").asInt());
            } catch (Exception e) {
            }
        }

        return color;
    }

    /**
     * The key is ignored; after a null check on holder, the int is returned boxed.
     */
    public static Integer boxIndex(ads_mobile_sdk.jr0 holder, String key, int value) {
        holder.getClass();
        return value;
    }

    /**
     * Only the "attest" method is acted on; the hashCode test is a fast pre-check, and equals
     * confirms the match.
     */
    public static void handleOmidUrl(Uri uri) {
        try {
            String method = uri.getQueryParameter("method");
            if (TextUtils.isEmpty(method)) {
                uri.toString();
            } else if (method.hashCode() == -1407254715 && method.equals("attest")) {
                HashMap params = new HashMap();

                // Copies every query parameter into a map; a repeated name keeps the first value,
                // since getQueryParameter returns the first occurrence.
                for (String name : uri.getQueryParameterNames()) {
                    params.put(name, uri.getQueryParameter(name));
                }

                // Attestation failures are logged with their own message, while failures reading
                // the URI itself fall to the outer catch.
                try {
                    String mechanism = (String) params.get("mechanism");
                    CacheKeys.requestAttestation(ads_mobile_sdk.ib1.b.a.getApplicationContext(), mechanism, new ads_mobile_sdk.c7(params));
                } catch (Exception e) {
                    Log.e("OMIDLIB", "Error processing attestation request in OmidNativeUrlHandler", e);
                }
            }
        } catch (Exception e) {
            StringBuilder message = new StringBuilder();
            message.append("OmidNativeUrlHandler failed to handle url [");
            message.append(uri.toString());
            message.append("]");
            Log.e("OMIDLIB", message.toString(), e);
        }

    }

    public static ads_mobile_sdk.va createAdRequest(AdRequestState state, String tag, int flags) {
        // The getClass calls reject a null state or tag with NullPointerException before
        // construction.
        state.getClass();
        tag.getClass();
        return new ads_mobile_sdk.va(state, tag, flags);
    }

    /**
     * Bit 1 of flags replaces the tag with an empty string, and bit 0 replaces the state with
     * NOT_STARTED. For example, flags 3 gives (NOT_STARTED, ""), while flags are passed on as 0.
     */
    public static ads_mobile_sdk.va createAdRequestWithDefaults(AdRequestState state, String tag, int flags) {
        String resolvedTag = (flags & 2) != 0 ? "" : tag;
        return createAdRequest(((flags & 1) != 0) ? AdRequestState.NOT_STARTED : state, resolvedTag, 0);
    }

    public static final Object invokeInContext(CoroutineContext context, Object receiver, Object contextState, Function2 block, Continuation continuation) {
        // Installs contextState for the block's run and keeps the previous state so the finally
        // clause can put it back, even when the block throws.
        Object previousState = ThreadContextSupport.updateContext(context, contextState);
        Object result;
        try {
            // The block runs against a FrameContinuation that wraps the caller's continuation and
            // context.
            FrameContinuation frame = new FrameContinuation(continuation, context);
            // Checks that the block takes two parameters before it is invoked with the receiver
            // and the wrapped continuation.
            FunctionArity.verify(2, block);
            result = block.invoke(receiver, frame);
        } finally {
            ThreadContextSupport.restoreContext(context, previousState);
        }
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            continuation.getClass();
        }
        return result;
    }

    public static Object startUnintercepted(Function2 block, Object receiver, Continuation completion) {
        block.getClass();
        CoroutineContext context = completion.getContext();
        // With an empty context a simpler completion wrapper is enough; otherwise the wrapper
        // carries the context so the block can read it.
        SuspendLambdaBase wrapper = context == EmptyCoroutineContext.INSTANCE ? new SimpleCompletion(completion) : new ContextualCompletion(completion, context);
        FunctionArity.verify(2, block);
        return block.invoke(receiver, wrapper);
    }

    public static Continuation createContinuation(Continuation receiver, Continuation completion, Function2 block) {
        // Lambdas of the known base type build their own continuation. Others are wrapped, again
        // choosing the simpler class when the completion's context is empty.
        if (block instanceof SuspendLambdaBase) {
            return ((SuspendLambdaBase) block).create(receiver, completion);
        }
        CoroutineContext context = completion.getContext();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new SimpleLambdaContinuation(completion, receiver, block);
        }
        return new ContextualLambdaContinuation(completion, context, block, receiver);
    }

    public static Continuation interceptContinuation(Continuation continuation) {
        continuation.getClass();
        ContinuationImpl interceptable;
        // Only ContinuationImpl instances can be intercepted. Any other continuation, or one whose
        // intercepted() returns null, is returned unchanged.
        if (continuation instanceof ContinuationImpl) {
            interceptable = (ContinuationImpl) continuation;
        } else {
            interceptable = null;
        }
        if (interceptable != null) {
            Continuation intercepted = interceptable.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }
        return continuation;
    }

    public static final BindingHolder createBindingHolder(ValueSource source, BindingTarget target, Invalidator primary, FallbackProvider fallback) {
        source.getClass();
        // Without an explicit fallback, the secondary invalidator is a SourceProvider reading from
        // the same source.
        Invalidator secondary = fallback == null ? new SourceProvider(2, source) : fallback;
        return new BindingHolder(target, primary, secondary, new IndexedFactory(3));
    }

    // Daylight saving offset (field 16) converted from milliseconds to days.
    public static double dstOffsetDays(Calendar calendar) {
        // Divides by 3.6e6 to get hours, then by 24 to get days: an offset of 3600000 ms gives 1
        // hour, which is 0.0416667 days.
        return calendar.get(16) / 3.6E06 * 0.041666666666666664;
    }

    /**
     * Returns the first entry whose flag is set, with a date equal to the calendar time plus that
     * entry's day offset at 86400000 ms per day. An offset of 0.5 adds 43200000 ms. When no entry
     * is flagged, returns (null, NaN).
     */
    public static final LoadResultPair firstFlagged(SunMoonCalculator table, GregorianCalendar calendar) {
        int count = table.count;
        for (int index = 0; index < count; index++) {
            if (((boolean[]) table.flags)[index]) {
                return new LoadResultPair(new Date(calendar.getTimeInMillis() + (long) (((double[]) table.dayOffsets)[index] * 8.64E07)),
                        ((double[]) table.values)[index]);
            }
        }
        return new LoadResultPair(null, Double.NaN);
    }

    /**
     * Mirrors firstFlagged but selects the first entry whose flag is clear, with the same date
     * arithmetic and the same (null, NaN) result when none match.
     */
    public static final LoadResultPair firstUnflagged(SunMoonCalculator table, GregorianCalendar calendar) {
        int count = table.count;
        for (int index = 0; index < count; index++) {
            if (!((boolean[]) table.flags)[index]) {
                return new LoadResultPair(new Date(calendar.getTimeInMillis() + (long) (((double[]) table.dayOffsets)[index] * 8.64E07)),
                        ((double[]) table.values)[index]);
            }
        }
        return new LoadResultPair(null, Double.NaN);
    }

    public static final int getElementIndex(ElementDescriptor descriptor, JsonFormat format, String name) {
        descriptor.getClass();
        name.getClass();
        checkKind(format, descriptor);
        // -3 means "no element with this name". Any other result, or a format with alternative
        // names switched off, is returned as is.
        int index = descriptor.indexOf(name);
        if (index != -3 || !format.settings.alternativeNames) {
            return index;
        }
        SchemaCache cache = format.schemaCache;
        IndexedLambda builder = new IndexedLambda(9, descriptor, format);
        // The cache is two-level: descriptor to a small map, and resultKey to the name-to-index
        // map for that descriptor.
        ConcurrentHashMap entries = (ConcurrentHashMap) cache.entries;
        Map descriptorEntries = (Map) entries.get(descriptor);
        TimeUnitHolder key = resultKey;
        Object names = null;
        Object found;
        if (descriptorEntries != null) {
            found = descriptorEntries.get(key);
        } else {
            found = null;
        }
        if (found != null) {
            names = found;
        }
        // Build the name-to-index map once per descriptor and cache it.
        if (names == null) {
            names = builder.invoke();
            Object holder = entries.get(descriptor);
            if (holder == null) {
                holder = new ConcurrentHashMap<>(2);
                entries.put(descriptor, holder);
            }
            ((Map) holder).put(key, names);
        }
        // Looks up the requested name among the alternative names; a miss still yields -3.
        Integer mapped = (Integer) ((Map) names).get(name);
        if (mapped != null) {
            return mapped;
        }
        return -3;
    }

    public static final int requireElementIndex(ElementDescriptor descriptor, JsonFormat format, String name, String suffix) {
        descriptor.getClass();
        name.getClass();
        int index = getElementIndex(descriptor, format, name);
        // Turns the -3 sentinel into an exception naming the descriptor and the element, followed
        // by the caller's suffix.
        if (index == -3) {
            throw new DescriptorException(descriptor.getName() + " does not contain element with name '" + name + "'" + suffix);
        }
        return index;
    }

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        // Each registered handler gets the exception in turn. A handler that throws does not stop
        // the others; its error goes to the current thread's uncaught handler.
        for (ExceptionHandlerService handler : (Collection<ExceptionHandlerService>) CoroutineHandlers.registered) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerError) {
                Throwable reported;
                // A handler that rethrows the original exception reports it unchanged; any other
                // failure is wrapped with the original attached as suppressed.
                if (exception == handlerError) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    ExceptionUtils.addSuppressed(reported, exception);
                }
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
            }
        }
        try {
            // Attaches context details as a suppressed diagnostic; a failure here is ignored so
            // the final report still happens.
            ExceptionUtils.addSuppressed(exception, new ContextDiagnostic(context));
        } catch (Throwable ignored) {
        }
        Thread thread = Thread.currentThread();
        // The exception reaches the current thread's uncaught handler after all registered
        // handlers, whether or not they handled it.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    public static final void checkKind(JsonFormat format, ElementDescriptor descriptor) {
        // A null descriptor throws NullPointerException here.
        descriptor.getClass();
        equalsNullSafe(descriptor.getKind(), DescriptorKinds.expectedKind);
    }
}

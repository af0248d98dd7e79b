/*
 * Coroutine lambda whose caseId picks one of four jobs. Case 0 loads a compass rose texture into a
 * holder. Cases 1 and 2 hand a stored bitmap to a callback, logging a moon or qibla message. Any
 * other case computes sun or moon event times for a location and two calendar dates. Each
 * constructor fixes caseId and stores its inputs in arg1 to arg3 and receiver. create copies those
 * inputs into a fresh task for a new continuation, invoke runs that copy, and invokeSuspend does
 * the work.
 */
package unnamed;

import android.location.Location;

import kotlin.coroutines.Continuation;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.CancellationException;

/**
 * Coroutine body shared by several background tasks; caseId selects the task.
 */
public final class SunMoonTimesTask extends SuspendLambdaBase implements CoroutineInvoker {
    /**
     * 0, 1 and 2 select the texture and callback jobs; any other value, such as the 3 set by the
     * location constructor, selects the times calculation.
     */
    public final int caseId;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * For cases 0 to 2 this is the scope passed to create; for the times job it is the loader set
     * by the constructor.
     */
    public Object receiver;

    public SunMoonTimesTask(SunMoonTimesLoader sunMoonTimeLoader, Location location, GregorianCalendar firstCalendar, GregorianCalendar secondCalendar, Continuation continuation) {
        super(2, continuation);
        this.caseId = 3;
        this.receiver = sunMoonTimeLoader;
        this.arg3 = location;
        this.arg1 = firstCalendar;
        this.arg2 = secondCalendar;
    }

    /**
     * Constructor for case 0; receiver stays null until create assigns it.
     */
    public SunMoonTimesTask(BitmapHolder arg3, CompassTextureFactory arg1, BooleanHolder arg2, Continuation continuation) {
        super(2, continuation);
        this.caseId = 0;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Used for cases 1 and 2, where create passes the case id back in.
     */
    public SunMoonTimesTask(Object source, Transform2 callback, BitmapHolder bitmapHolder, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.arg1 = source;
        this.arg2 = callback;
        this.arg3 = bitmapHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (caseId) {
            case 0: {
                SunMoonTimesTask task = new SunMoonTimesTask((BitmapHolder) this.arg3, (CompassTextureFactory) this.arg1, (BooleanHolder) this.arg2, continuation);
                // The obj passed to create becomes the scope that invokeSuspend checks.
                task.receiver = obj;
                return task;
            }
            case 1: {
                SunMoonTimesTask task = new SunMoonTimesTask((MoonIconLoader) this.arg1, (Transform2) this.arg2, (BitmapHolder) this.arg3, continuation, 1);
                task.receiver = obj;
                return task;
            }
            case 2: {
                SunMoonTimesTask task = new SunMoonTimesTask((ContextWorker) this.arg1, (Transform2) this.arg2, (BitmapHolder) this.arg3, continuation, 2);
                task.receiver = obj;
                return task;
            }
            default:
                // The times task ignores obj and carries the loader over as its receiver instead.
                return new SunMoonTimesTask((SunMoonTimesLoader) this.receiver, (Location) this.arg3, (GregorianCalendar) this.arg1, (GregorianCalendar) this.arg2, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 to 2 discard the result and return the Unit value; only the times job returns
        // what invokeSuspend produced.
        switch (caseId) {
            case 0:
                ((SunMoonTimesTask) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                ((SunMoonTimesTask) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 2:
                ((SunMoonTimesTask) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                return ((SunMoonTimesTask) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object somethingObject) {
        switch (caseId) {
            case 0: {
                CompassTextureFactory compassFactory = (CompassTextureFactory) this.arg1;
                TaskScope scope = (TaskScope) this.receiver;
                // The resumed value goes through throwOnFailure before any work, as it does in
                // every branch.
                MathUtil.throwOnFailure(somethingObject);
                // Cancellation during the load is caught and logged, leaving both holders
                // unchanged, so the flag keeps its earlier value.
                try {
                    ScopeChecks.checkScope(scope);
                    ((BitmapHolder) this.arg3).value = compassFactory.loadRoseTexture();
                    ((BooleanHolder) this.arg2).value = true;
                } catch (CancellationException e) {
                    Logger2.log(compassFactory, "update Compass Rose texture catch");
                }
                break;
            }
            case 1: {
                TaskScope scope = (TaskScope) this.receiver;
                MathUtil.throwOnFailure(somethingObject);
                // After the scope check, the callback receives the holder's current value.
                ScopeChecks.checkScope(scope);
                Logger2.log((MoonIconLoader) this.arg1, "update moon texture ui update");
                ((Transform2) this.arg2).invoke(((BitmapHolder) this.arg3).value);
                break;
            }
            case 2: {
                TaskScope scope = (TaskScope) this.receiver;
                MathUtil.throwOnFailure(somethingObject);
                ScopeChecks.checkScope(scope);
                Logger2.log((ContextWorker) this.arg1, "update qibla texture ui update");
                ((Transform2) this.arg2).invoke(((BitmapHolder) this.arg3).value);
                break;
            }
            default: {
                MathUtil.throwOnFailure(somethingObject);
                SunMoonTimesLoader loader = (SunMoonTimesLoader) this.receiver;
                Logger2.log(loader, "calculate sun/moon times");
                // A calculator is built for the first calendar and queried twice: once for its
                // first flagged entry and once for its first unflagged one. Each result is a date
                // paired with a number.
                SunMoonCalculator sunrise = Dispatcher.createCalculator(loader.getMIsSun(), ((Location) this.arg3).getLatitude(),
                        ((Location) this.arg3).getLongitude(),
                        (GregorianCalendar) this.arg1);
                LoadResultPair loadResultPair = MediaUtils.firstFlagged(sunrise, (GregorianCalendar) this.arg1);
                Date nearestSunrise1 = (Date) loadResultPair.first;
                double latitude1 = ((Number) loadResultPair.second).doubleValue();
                LoadResultPair loadResultPair2 = MediaUtils.firstUnflagged(sunrise, (GregorianCalendar) this.arg1);
                Date previousSunrise = (Date) loadResultPair2.first;
                double longitude1 = ((Number) loadResultPair2.second).doubleValue();
                // The same two queries are repeated with a calculator for the second calendar.
                SunMoonCalculator sunset = Dispatcher.createCalculator(loader.getMIsSun(), ((Location) this.arg3).getLatitude(), ((Location) this.arg3).getLongitude(), (GregorianCalendar) this.arg2);
                LoadResultPair loadResultPair3 = MediaUtils.firstFlagged(sunset, (GregorianCalendar) this.arg2);
                Date nearestSunset1 = (Date) loadResultPair3.first;
                double latitude2 = ((Number) loadResultPair3.second).doubleValue();
                LoadResultPair loadResultPair4 = MediaUtils.firstUnflagged(sunset, (GregorianCalendar) this.arg2);
                Date previousSunset = (Date) loadResultPair4.first;
                double longitude2 = ((Number) loadResultPair4.second).doubleValue();
                // The result has the shape ((first-calendar flagged, unflagged), (second-calendar
                // flagged, unflagged)), with each leaf a date paired with a boxed Double.
                return new LoadResultPair(new LoadResultPair(new LoadResultPair(nearestSunrise1, new Double(latitude1)), new LoadResultPair(previousSunrise, new Double(longitude1))), new LoadResultPair(new LoadResultPair(nearestSunset1, new Double(latitude2)), new LoadResultPair(previousSunset, new Double(longitude2))));
            }
        }
        // Cases 0 to 2 reach this line and report completion with the Unit value.
        return UnitValue.INSTANCE;
    }
}

/*
 * Checks how GPS fixes pass from a LocationSource through ThrottledUpdate into a
 * LocationDataSource, using Robolectric's shadow LocationManager to feed fixes and the paused main
 * looper as the clock. The sources are joined as the app joins them, and the data source's current
 * value shows which fix has been published so far. Only the test moves time, through idleFor, so
 * the order of idleFor and simulateLocation calls sets the gaps the throttle sees. Fixes a second
 * or more apart are published at once. A fix that comes 100 ms after the last published one is
 * held back and appears only once more time has passed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// System.currentTimeMillis follows the looper clock only in instrumented classes.
@Config(instrumentedPackages = "unnamed")
public class LocationSourceTest {

    /**
     * Builds a GPS fix at the given coordinates. Both of its timestamps come from the looper
     * clock, so each idleFor call also moves the time the fix carries.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void twoGpsFixesReachTheDataSourceThrottled() {
        Application app = RuntimeEnvironment.getApplication();
        // The fixes come from the GPS provider, so fine location permission is granted before any
        // source is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Joined as LocationActivity.onCreate joins its tracker to the data source.
        LocationSource source = new LocationSource(new GpsProviderSource(app), new NetworkProviderSource(app));
        LocationDataSource dataSource = new LocationDataSource();
        // The new LongRef starts at 0, so the last update time is 0 before the first fix. The
        // main-scope coroutine is where the throttle runs its delayed work on the main looper.
        ThrottledUpdate update = new ThrottledUpdate(new BitmapHolder(), new Ref.LongRef(), dataSource, source, CoroutineScopeKt.MainScope());
        // Fixes emitted by the LocationSource reach ThrottledUpdate through this adapter, and from
        // there the data source.
        dataSource.addSource(source, new ObserverAdapter(update, 2));
        // observeForever gives the data source an active observer, so its added source is listened
        // to even though the test does nothing with the values.
        dataSource.observeForever(value -> { });

        // The looper clock starts near 0, where lastUpdate starts too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Location first = fix(48.2, 16.37);
        shadowOf(manager).simulateLocation(first);
        // idle() runs only what is already due and does not move the clock.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first, dataSource.getValue());

        // The clock is now about 2.0 s, one second after the first fix was published.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Location second = fix(48.3, 16.40);
        shadowOf(manager).simulateLocation(second);
        shadowOf(Looper.getMainLooper()).idle();
        // 1 s after the first update: published at once.
        assertEquals(second, dataSource.getValue());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Location third = fix(48.4, 16.41);
        Location fourth = fix(48.5, 16.42);
        shadowOf(manager).simulateLocation(third);
        // The clock is now about 3.1 s. The third fix, sent at about 3.0 s, is already published,
        // and the fourth fix will be 100 ms behind it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(third, dataSource.getValue());
        shadowOf(manager).simulateLocation(fourth);
        shadowOf(Looper.getMainLooper()).idle();
        // 100 ms after the last update: deferred by the throttle.
        assertEquals(third, dataSource.getValue());
        // The clock is now about 3.6 s, 500 ms after the fourth fix arrived, and by now the
        // held-back fix has been published.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(fourth, dataSource.getValue());
    }
}

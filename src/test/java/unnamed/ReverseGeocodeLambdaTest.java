/*
 * Runs ReverseGeocodeLambda on the main coroutine scope against a shadow Geocoder that answers
 * with a single Vienna address. It then reads the text the lambda writes into a BitmapHolder. A
 * precise request gives the address lines joined by newlines, and a non-precise one gives the
 * locality and country. Either way, nothing is written during the first 2.9 s of looper time, and
 * the text is present by 3.0 s.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReverseGeocodeLambdaTest {

    /** Geocodes a fix as AdsSuspendTask does and returns the text written to the holder. */
    private static Object geocode(boolean precise) {
        Geocoder geocoder = new Geocoder(RuntimeEnvironment.getApplication());
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "Stephansplatz 1");
        address.setAddressLine(1, "1010 Wien");
        address.setLocality("Vienna");
        address.setCountryName("Austria");
        // Every fromLocation query on this geocoder now returns this one address, whatever the
        // coordinates.
        shadowOf(geocoder).setFromLocation(Collections.singletonList(address));
        // Hands the prepared geocoder out through an already-initialised Lazy, so the lambda uses
        // the shadowed instance.
        GeocoderServices services = new GeocoderServices() {
            @Override
            public Lazy<?> getGeocoder() {
                return LazyKt.lazyOf(geocoder);
            }
        };
        Location location = new Location("gps");
        location.setLatitude(48.2085);
        location.setLongitude(16.3731);
        BitmapHolder output = new BitmapHolder();
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ReverseGeocodeLambda(() -> services, location, precise, output, null));
        // At 2.9 s the holder is still empty. This shows the lambda waits before it looks the
        // location up or writes anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(null, output.value);
        // Another 100 ms brings the clock to 3.0 s, and the address text has to be in the holder
        // by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return output.value;
    }

    @Test
    public void preciseGivesAllAddressLines() {
        assertEquals("Stephansplatz 1\n1010 Wien", geocode(true));
    }

    @Test
    public void notPreciseGivesCityAndCountry() {
        assertEquals("Vienna, Austria", geocode(false));
    }
}

/*
 * Checks MagneticDeclination.of for Vienna and Seattle at midnight UTC on the first of January
 * 2024, and checks that a null location gives null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.location.Location;

import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MagneticDeclinationTest {

    @Test
    public void declinationForAPlaceAndDate() {
        GregorianCalendar date = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        date.clear();
        // clear() zeroes the time fields, so this is exactly midnight UTC. Months count from 0, so
        // 0 is January.
        date.set(2024, 0, 1);
        Location vienna = new Location("gps");
        vienna.setLatitude(48.2085);
        vienna.setLongitude(16.3731);
        // Both locations carry this instant as their time.
        vienna.setTime(date.getTimeInMillis());
        Location seattle = new Location("gps");
        seattle.setLatitude(47.6062);
        seattle.setLongitude(-122.3321);
        seattle.setTime(date.getTimeInMillis());
        // About 5° east in Vienna and 15° east in Seattle in 2024 (WMM).
        assertEquals(5.2f, MagneticDeclination.of(vienna), 0.5f);
        // The tolerance is half a degree either way, so any value from 14.7 to 15.7 passes.
        assertEquals(15.2f, MagneticDeclination.of(seattle), 0.5f);
        assertNull(MagneticDeclination.of(null));
    }
}

/*
 * Checks conversion from latitude and longitude in degrees to a UTM zone, latitude band, easting
 * and northing. The cases cover a northern point, a southern one and the widened Norway zone, with
 * accuracy to a centimetre or a metre. A latitude north of 84° must throw OutOfRangeException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LatLonConverterTest {
    /** As the coordinate formatter does: an empty converter given degrees. */
    private static UtmPos utm(double latitude, double longitude) throws OutOfRangeException {
        GeoInit.init();
        LatLonConverter converter = new LatLonConverter();
        converter.latitude = latitude;
        converter.longitude = longitude;
        return converter.toUtm();
    }

    @Test
    public void cnTowerIsInZone17T() throws OutOfRangeException {
        // 43°38'33.24" N 79°23'13.7" W
        UtmPos position = utm(43.0 + 38.0 / 60.0 + 33.24 / 3600.0, -(79.0 + 23.0 / 60.0 + 13.7 / 3600.0));
        // The DMS input is 43.642567° N and -79.387139° for the west longitude, so the zone is
        // floor((-79.387 + 180) / 6) + 1 = 17 and the band is index floor((43.64 + 80) / 8) = 15
        // in the band letters, T.
        assertEquals(17, position.zone);
        assertEquals('T', position.band);
        assertEquals(630084.310, position.easting, 0.01);
        assertEquals(4833438.553, position.northing, 0.01);
    }

    @Test
    public void southernHemisphereAndNorwayZones() throws OutOfRangeException {
        // Zone floor((151.21 + 180) / 6) + 1 = 56 and band index floor((-33.87 + 80) / 8) = 5, H;
        // the northing is positive because southern UTM northings carry the 10,000,000 m false
        // northing.
        UtmPos sydney = utm(-33.87, 151.21);
        assertEquals(56, sydney.zone);
        assertEquals('H', sydney.band);
        assertEquals(334436.0, sydney.easting, 1.0);
        assertEquals(6250816.0, sydney.northing, 1.0);
        // Bergen lies west of 6° E but belongs to the widened zone 32
        UtmPos bergen = utm(60.39, 5.32);
        // The plain formula gives floor((5.32 + 180) / 6) + 1 = 31, so zone 32 shows that the band
        // V exception is applied.
        assertEquals(32, bergen.zone);
        assertEquals('V', bergen.band);
        assertEquals(297230.0, bergen.easting, 1.0);
        assertEquals(6700510.0, bergen.northing, 1.0);
    }

    @Test(expected = OutOfRangeException.class)
    public void northOf84IsOutOfTheGrid() throws OutOfRangeException {
        // 85° lies beyond the 84° northern edge of the UTM grid.
        utm(85.0, 10.0);
    }
}

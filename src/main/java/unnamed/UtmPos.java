package unnamed;

/**
 * A UTM position: zone 1..60, latitude band letter C..X, easting and northing in metres (northing
 * from the equator in the north, from 10,000 km south of it in the south).
 */
public final class UtmPos {
    public final int zone;
    public final char band;
    public final double easting;
    public final double northing;

    public UtmPos(int zone, char band, double easting, double northing) {
        this.zone = zone;
        this.band = band;
        this.easting = easting;
        this.northing = northing;
    }
}

package unnamed;

/**
 * Where the location flow stands. The main screen picks the compass area by ordinal: a fix is
 * there (the compass), waiting for one (true heading unavailable), or none to be had (heading
 * mode screen).
 */
public enum LocationStatus {
    LOCATION_AVAILABLE,
    WAITING_LOCATION,
    NO_PERMISSION,
    LOCATION_DISABLED
}

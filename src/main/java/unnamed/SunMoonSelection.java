package unnamed;

/** What the info area shows: the location details (NONE), the sun or the moon. */
public enum SunMoonSelection {
    NONE,
    SUN,
    MOON
}

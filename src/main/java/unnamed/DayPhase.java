package unnamed;

/**
 * The parts of a day by the Sun's altitude, darkest first; TwilightMath's limits separate them.
 */
public enum DayPhase {
    NIGHT,
    ASTRO_TWILIGHT,
    NAUTI_TWILIGHT,
    CIVIL_TWILIGHT,
    DAYLIGHT
}

package unnamed;

/** Which body the sun/moon panel shows. */
public enum SunMoonState {
    SUN,
    MOON
}

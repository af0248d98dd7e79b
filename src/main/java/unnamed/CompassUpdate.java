package unnamed;

/**
 * The sun and moon part of the compass display: whether positions are shown, where the bodies
 * stand (null while unknown), the path modes and the day's sky paths.
 */
public final class CompassUpdate {
    public final boolean usePosition;
    public final SunMoonPosition position;
    public final boolean sunPathMode;
    public final boolean moonPathMode;
    public final CelestialPath sunPath;
    public final CelestialPath moonPath;

    public CompassUpdate(boolean usePosition, SunMoonPosition position, boolean sunPathMode, boolean moonPathMode,
            CelestialPath sunPath, CelestialPath moonPath) {
        this.usePosition = usePosition;
        this.position = position;
        this.sunPathMode = sunPathMode;
        this.moonPathMode = moonPathMode;
        this.sunPath = sunPath;
        this.moonPath = moonPath;
    }
}

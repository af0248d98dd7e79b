package unnamed;

/** The magnetic declination (degrees, east positive) at the last fix; null without one. */
public final class DeclinationModel {
    public Float declination;
}

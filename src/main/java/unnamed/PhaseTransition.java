package unnamed;

/**
 * The Sun crossing one of TwilightMath's limits: type is the phase above that limit, flag is true
 * when the sky gets brighter (the Sun rises through the limit), offsetDays is the time in days
 * after the start of the searched day.
 */
public final class PhaseTransition {
    public DayPhase type;
    public final boolean flag;
    public final double offsetDays;

    public PhaseTransition(DayPhase type, boolean flag, double offsetDays) {
        this.type = type;
        this.flag = flag;
        this.offsetDays = offsetDays;
    }
}

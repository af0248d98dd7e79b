package unnamed;

import java.util.Date;

/** One span of a day in one light phase (night, twilights, daylight), from date to end. */
public final class PhaseSpan {
    public final DayPhase phase;
    public Date date;
    public Date end;

    public PhaseSpan(DayPhase phase) {
        this.phase = phase;
    }
}

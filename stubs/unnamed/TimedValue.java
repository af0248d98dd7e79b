package unnamed;

import java.util.Date;
/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class TimedValue {

    public TimedValue(Date a0, double a1) {
    }

    public TimedValue(Object a0, double a1) {
    }
}

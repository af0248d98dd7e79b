package unnamed;

import java.util.GregorianCalendar;
/** Plain stand-in for a type that only library/SDK roles of TwilightLocationHandler name: only the members called. */
public class CommonChecks {

    public static double toDayNumber(GregorianCalendar a0) {
        throw new UnsupportedOperationException();
    }
}

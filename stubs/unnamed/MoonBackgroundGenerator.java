package unnamed;

import com.evlezo.common.math.MoonPhase;

/** Plain stand-in for a type that only library/SDK roles of PrefUpdateAction name: only the members called. */
public class MoonBackgroundGenerator {

    public MoonBackgroundGenerator(CompassPresenter a0, MoonPhase a1, boolean a2, boolean a3, Object a4) {
    }
}

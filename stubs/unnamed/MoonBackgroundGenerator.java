package unnamed;

import com.evlezo.common.math.MoonPhase;

/** Plain stand-in for a type that only library/SDK roles of PrefUpdateAction name: only the members called. */
public class MoonBackgroundGenerator implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public MoonBackgroundGenerator(CompassPresenter a0, MoonPhase a1, boolean a2, boolean a3, Object a4) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}

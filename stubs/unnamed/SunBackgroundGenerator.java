package unnamed;

/** Plain stand-in for a type that only library/SDK roles of PrefUpdateAction name: only the members called. */
public class SunBackgroundGenerator implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public SunBackgroundGenerator(CompassPresenter a0, boolean a1, Object a2) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}

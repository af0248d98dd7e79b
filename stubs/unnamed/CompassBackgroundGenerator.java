package unnamed;

/** Plain stand-in for a type that only library/SDK roles of PrefUpdateAction name: only the members called. */
public class CompassBackgroundGenerator implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public CompassBackgroundGenerator(CompassPresenter a0, String a1, boolean a2, int a3, int a4, Object a5) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}

package unnamed;

/** Plain stand-in for a type that only library/SDK roles of PrefUpdateAction name: only the members called. */
public class BitmapGenerationTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public BitmapGenerationTask(CompassPresenter a0, Object a1, int a2) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}

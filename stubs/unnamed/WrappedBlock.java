package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DialogCancelListener name: only the members called. */
public class WrappedBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public WrappedBlock(Object a0, Object a1) {
    }

    @Override
    public Object invoke(Object a0, Object a1) {
        throw new UnsupportedOperationException();
    }
}

package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class BinaryFunction {

    public Object invoke(Object a0, FrameContinuation a1) {
        throw new UnsupportedOperationException();
    }

    public Object invoke(Object a0, SuspendLambdaBase a1) {
        throw new UnsupportedOperationException();
    }
}

package unnamed;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda name: only the members called. */
public class AsyncLock {
    public Object acquire(Object continuation) {
        throw new UnsupportedOperationException();
    }

    public void release(Object owner) {
    }
}

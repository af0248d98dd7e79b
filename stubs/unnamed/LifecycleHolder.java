package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SwitchedInvoker name: only the members called. */
public class LifecycleHolder {

    public androidx.lifecycle.Lifecycle getLifecycle() {
        throw new UnsupportedOperationException();
    }
}

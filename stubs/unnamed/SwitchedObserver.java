package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SwitchedInvoker name: only the members called. */
public class SwitchedObserver implements androidx.lifecycle.LifecycleObserver {

    public SwitchedObserver(int a0, LifecycleHolder a1) {
    }
}

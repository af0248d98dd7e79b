package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class LiveDataPair {

    public Object first;

    public Object second;

    public LiveDataPair() {
    }

    public LiveDataPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

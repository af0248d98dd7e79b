package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class SensorStateHolder {

    public Object update(SensorState a0) {
        throw new UnsupportedOperationException();
    }
}

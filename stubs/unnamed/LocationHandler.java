package unnamed;

/** Plain stand-in for a type that only library/SDK roles of BillingSuspendLambda name: only the members called. */
public class LocationHandler {

    public Object onLocation(boolean a0, android.location.Location location, Object continuation) {
        throw new UnsupportedOperationException();
    }
}

package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda name: only the members called. */
public class fz {
    public Ready B;

    public static Object d(fz provider, Object continuation) {
        throw new UnsupportedOperationException();
    }

    public static class Ready {
        public Object await(Object continuation) {
            throw new UnsupportedOperationException();
        }
    }
}

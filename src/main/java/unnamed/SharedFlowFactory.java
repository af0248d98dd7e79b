/*
 * Result subclass whose create builds a result with flag false, no value, and an AdError2 of code
 * 24 carrying the request state.
 */
package unnamed;

public final class SharedFlowFactory extends Result {
    public SharedFlowFactory(boolean flag, AdError2 adError, Object obj) {
        super(flag, adError, obj);
    }

    public static SharedFlowFactory create(RequestState requestState) {
        return new SharedFlowFactory(false, new AdError2(24, requestState, null, null), null);
    }
}

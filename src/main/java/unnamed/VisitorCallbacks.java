/*
 * Declares callbacks for walking a structure with continuations. Each has a default that either
 * does nothing or returns UnitResult.INSTANCE, so implementers override only the events they need.
 */
package unnamed;

public interface VisitorCallbacks {
    default Object onBegin(Continuation2 cbk) {
        return UnitResult.INSTANCE;
    }

    default Object onBeginWith(BeginInfo beginInfo, Continuation2 cbk) {
        return UnitResult.INSTANCE;
    }

    /**
     * Declared to throw ads_mobile_sdk.iu0, although the default returns without throwing.
     */
    default UnitResult onResolve(String firstPart, String secondPart, Continuation2 cbk) throws ads_mobile_sdk.iu0 {
        return UnitResult.INSTANCE;
    }

    default void onBind(Binding binding, Continuation2 cbk) {

    }

    default void onName(String name, Continuation2 cbk) {

    }

    /**
     * The only callback that takes no continuation parameter.
     */
    default UnitResult reset() {
        return UnitResult.INSTANCE;
    }

    default void onFinish(Continuation2 cbk) {

    }

    default Object onList(Continuation2 cbk) {
        return UnitResult.INSTANCE;
    }

    default Object onValue(Continuation2 cbk) {
        return UnitResult.INSTANCE;
    }

    default Object onObject(Continuation2 cbk) {
        return UnitResult.INSTANCE;
    }

    default Object onArray(Continuation2 cbk) {
        return UnitResult.INSTANCE;
    }

    default void onClose(Continuation2 cbk) {

    }

    default Object onKey(Continuation2 cbk) {
        return UnitResult.INSTANCE;
    }
}

package unnamed;

/**
 * Receives a result, or either a text message or an AdError2 event.
 */
public interface ResultCallback {
    void onResult(Object result);

    default void onMessage(String message) {
    }

    default void onEvent(AdError2 event) {
    }
}

package unnamed;

/**
 * Receives either a text message or an AdError2 event.
 */
public interface ResultCallback {
    void onMessage(String message);

    void onEvent(AdError2 event);
}

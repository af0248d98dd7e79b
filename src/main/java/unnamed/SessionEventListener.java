/*
 * Receives not-found and event-code reports for an EventSession, with or without a message.
 */
package unnamed;

public interface SessionEventListener {
    void onNotFound(EventSession session, int code);

    void reportEventCode(EventSession session, int code);

    void reportEventCodeWithMessage(EventSession session, int code, String message);
}

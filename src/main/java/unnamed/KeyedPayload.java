/*
 * Holds a key, a label and an EventSink payload in final fields set only by the constructor.
 */
package unnamed;

public final class KeyedPayload {
    public final String key;
    public final String label;
    public final EventSink payload;

    public KeyedPayload(String key, String label, EventSink payload) {
        this.key = key;
        this.label = label;
        this.payload = payload;
    }
}

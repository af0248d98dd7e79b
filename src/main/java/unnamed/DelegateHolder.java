/*
 * Keeps one EventSink in a final field, fixed at construction.
 */
package unnamed;

public final class DelegateHolder {
    public final EventSink delegate;

    public DelegateHolder(EventSink delegate) {
        this.delegate = delegate;
    }
}

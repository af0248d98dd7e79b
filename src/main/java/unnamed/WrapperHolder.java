/*
 * Holds a WrappedValue and forwards toString to it unchanged.
 */
package unnamed;

public final class WrapperHolder {
    public final WrappedValue delegate;

    public WrapperHolder(WrappedValue delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }
}

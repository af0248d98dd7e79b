/*
 * Holds one WrappedKey and forwards equality and hashing to it, so two wrappers compare equal
 * exactly when their keys do.
 */
package unnamed;

public final class KeyWrapper {
    public final WrappedKey key;

    public KeyWrapper(WrappedKey key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof KeyWrapper)) {
                return false;
            }
            KeyWrapper keyWrapper = (KeyWrapper) obj;
            // key must not be null, because equals and hashCode call it directly.
            if (!this.key.equals(keyWrapper.key)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }
}

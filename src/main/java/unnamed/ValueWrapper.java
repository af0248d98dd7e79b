/*
 * Adds only constructors, which pass through to ValueHolder.
 */
package unnamed;

public class ValueWrapper extends ValueHolder {
    public ValueWrapper() {
    }

    public ValueWrapper(Object value) {
        super(value);
    }
}

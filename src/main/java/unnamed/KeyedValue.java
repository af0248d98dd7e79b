/*
 * Copies the descriptor and name out of a PropertyDelegate, casting each, so a value of the wrong
 * type throws ClassCastException.
 */
package unnamed;

public final class KeyedValue {
    public final Descriptor descriptor;
    public final String name;

    public KeyedValue(PropertyDelegate source) {
        this.descriptor = (Descriptor) source.descriptor;
        this.name = (String) source.name;
    }
}

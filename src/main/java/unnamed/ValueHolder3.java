/*
 * Wraps a HeldValue and delegates equals and hashCode to it, so two holders are equal exactly when
 * their values are equal. The static block runs once when the class is first loaded.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class ValueHolder3 {

    public final HeldValue value;

    static {
        // The static initializer discards the results of these calls, so only their side effects
        // matter.
        new SparseBooleanArray();

        // The argument is the constant true, so this check always passes.
        Checks.checkState(!false);

        Util.keyOf(0);
    }

    public ValueHolder3(HeldValue value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueHolder3)) {
            return false;
        }
        ValueHolder3 audioAttributes = (ValueHolder3) obj;
        // A holder whose value is null throws NullPointerException here and in hashCode.
        return this.value.equals(audioAttributes.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}

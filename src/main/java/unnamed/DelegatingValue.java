/*
 * Base value whose root value and integer value are read from another node, which subclasses
 * supply through getDelegate on every read.
 */
package unnamed;

public abstract class DelegatingValue extends ValueBase {
    public abstract ValueNode getDelegate();

    public final RootValue getRootValue() {
        return getDelegate().getRootValue();
    }

    @Override
    public final Integer getIntValue() {
        return getDelegate().getIntValue();
    }

    public DelegatingValue(int code) {
        super(code);
    }
}

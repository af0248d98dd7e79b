package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ValueWrapper name: only the members called. */
public class ValueHolder {

    public Object value;

    public ValueHolder(Object a0) {
    }

    public ValueHolder() {
    }
}

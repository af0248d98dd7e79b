/*
 * Adapter type that can hand back the adapter it wraps through unwrap.
 */
package unnamed;

public abstract class AbstractWrapper extends TypeAdapterBase {
    public abstract TypeAdapterBase unwrap();
}

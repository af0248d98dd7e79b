package unnamed;

/** A property reference with its owner class and JVM getter signature. */
public final class PropertyReferenceImpl extends PropertyReference {
    public final Class<?> owner;
    public final String signature;

    public PropertyReferenceImpl(Class<?> owner, String name, String signature) {
        super(name);
        this.owner = owner;
        this.signature = signature;
    }
}

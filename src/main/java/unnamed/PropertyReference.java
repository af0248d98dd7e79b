package unnamed;

/** Names a delegated property of a class, as Kotlin's KProperty does. */
public class PropertyReference {
    public final String name;

    public PropertyReference(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "property " + name;
    }
}

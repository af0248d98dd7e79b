/*
 * A final builder over a py0 default instance: clone returns copy(), and getDefaultInstanceForType
 * returns the inherited defaultInstance field.
 */
package unnamed;

public final class ProtoBuilder extends GenericBuilder implements DefaultInstanceProvider {
    public ProtoBuilder(py0 defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final py0 getDefaultInstanceForType() {
        return defaultInstance;
    }
}

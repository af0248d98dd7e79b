/*
 * Builder over a given message that answers clone with the inherited copy result and exposes the
 * inherited defaultInstance field as its default.
 */
package unnamed;

public final class ProtoBuilderTwo extends GenericBuilder implements DefaultInstanceProvider {
    public ProtoBuilderTwo(ProtoMessageBase message) {
        super(message);
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override // unnamed.DefaultInstanceProvider
    public final ProtoMessageBase getDefaultInstanceForType() {
        return this.defaultInstance;
    }
}

/*
 * Builder over a given message that clones through the inherited copy and returns the inherited
 * defaultInstance field as its default instance.
 */
package unnamed;

public final class ProtoBuilderOne extends GenericBuilder implements DefaultInstanceProvider {
    public ProtoBuilderOne(ProtoMessageBase message) {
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

/*
 * Message builder whose clone delegates to copyBuilder and whose default instance is the inherited
 * defaultInstance field.
 */
package unnamed;

public final class ProtoBuilder2
    extends GenericBuilder
    implements DefaultInstanceProvider {

    public ProtoBuilder2(ProtoMessage paramMessageType) {
        super(paramMessageType);
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return this.defaultInstance;
    }
}

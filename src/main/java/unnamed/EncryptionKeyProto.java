/*
 * Message type holding a key size and optional key parameters, with one shared default instance
 * registered when the class loads. dynamicMethod answers the runtime's requests by mapped code: an
 * initialization flag, schema info naming the three fields, new instances and builders, the
 * default instance, and a parser created on first use. parseFrom hands parsing to the base class,
 * starting from that default instance.
 */
package unnamed;

public final class EncryptionKeyProto extends LiteMessage {

    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;

    private static volatile ParserType PARSER;
    private static final EncryptionKeyProto DEFAULT_INSTANCE = new EncryptionKeyProto();

    private int bitField0_;
    private int keySize_;
    private KeyParams params_;

    static {
        LiteMessage.registerDefaultInstance(
                EncryptionKeyProto.class, DEFAULT_INSTANCE);
    }

    public static KeyBuilder newBuilder() {
        return  (KeyBuilder)DEFAULT_INSTANCE.newBuilderForType();
    }

    public static EncryptionKeyProto parseFrom(CodedInput input, ExtensionLookup registry) {
        return (EncryptionKeyProto) LiteMessage.parsePartialFrom(DEFAULT_INSTANCE, input, registry);
    }

    public final void setKeySize(int value) {
        this.keySize_ = value;
    }

    public final void setParams(KeyParams value) {
        params_ = value;
        // Only setParams sets bit 1 of bitField0_; setKeySize leaves the bit field unchanged.
        bitField0_ |= 1;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final KeyParams getParams() {
        KeyParams params = this.params_;
        // When params_ is null, the getter returns KeyParams.getDefaultInstance() instead.
        return (params == null ? KeyParams.getDefaultInstance() : params);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Mapped code 1, and any code without a case, falls through to throw null, which raises a
        // NullPointerException.
        switch(ErrorMapper.mapMethod(method)) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "keySize_", "params_"};
                EncryptionKeyProto defval = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defval, "", objects);
            case 3:
                return new EncryptionKeyProto();
            case 4:
                return new KeyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parser = PARSER;
                // PARSER is volatile and is read again under the class lock, so concurrent first
                // calls create and publish one parser.
                if (parser == null) {
                    synchronized (EncryptionKeyProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }

        throw null;
    }
}

/*
 * Protocol-buffer lite message with an int version (field 1) and a bytes key value (field 3). The
 * default instance is created and registered when the class loads, and builders, parsing and the
 * parser all start from it. h answers the runtime's per-operation queries by ordinal. Depending on
 * the ordinal, it returns an initialized flag, message info, a new instance, a builder, the
 * default instance, or a lazily created parser.
 */
package unnamed;

public final class VersionedKeyValue extends GeneratedMessageLite {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    // Field names are looked up by name through the message info below.
    private int version_ = 0;
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        VersionedKeyValue instance = new VersionedKeyValue();
        DEFAULT_INSTANCE = instance;
        // Registration lets the runtime find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, instance);
    }

    public static VersionedKeyValueBuilder newBuilder() {
        VersionedKeyValue instance = DEFAULT_INSTANCE;
        return (VersionedKeyValueBuilder) instance.createBuilder();
    }

    public static VersionedKeyValue parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
        return (VersionedKeyValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Parser getParser() {
        VersionedKeyValue instance = DEFAULT_INSTANCE;
        return instance.getParserForType();
    }

    public final void setKeyValue(ByteStringValue byteString) {
        this.keyValue_ = byteString;
    }

    @Override
    public final Object h(int itemIndex) {
        switch (ErrorMapper.ordinalOf(itemIndex)) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // throw null raises a NullPointerException for ordinal 1 and any unlisted ordinal.
                throw null;
            case 2:
                // The names must match the field declarations exactly and stay in field-number
                // order.
                Object[] fieldNames = {"version_", "keyValue_"};
                VersionedKeyValue instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", fieldNames);
            case 3:
                return new VersionedKeyValue();
            case 4:
                return new VersionedKeyValueBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation so concurrent callers share one parser; PARSER is
                // volatile so the assignment is seen by other threads.
                Parser p = PARSER;
                if (p == null) {
                    synchronized (VersionedKeyValue.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new ParserImpl();
                            PARSER = p;
                        }
                    }
                }
                return p;
        }
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}

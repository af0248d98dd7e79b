/*
 * Sets up how X-AES-GCM parameters and keys are converted to and from their serialized form under
 * one type URL, and maps variant tokens to and from output prefix types. The static block builds
 * four bindings, each wrapping an XAesGcmSerializationFunction told apart by an integer selector.
 * Two of the bindings are keyed by class (XAesGcmParams, XAesGcmKeyData) and two by the type URL.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class AesGcmKeyRegistry {
    public static final ParametersSerializerBinding aesGcmKeyManager;
    public static final ParametersParserBinding aesGcmKeyTemplate;
    public static final EventBuilder xAesGcmKeyManager;
    public static final KeyParserBinding xAesGcmKeyTemplate;

    static {
        // The two URL-keyed bindings share this type URL, so parsed data is matched by it.
        ByteSequence typeUrl = ByteUtil.toBytes("type.googleapis.com/google.crypto.tink.XAesGcmKey");
        XAesGcmSerializationFunction parametersSerializer = new XAesGcmSerializationFunction(1);
        aesGcmKeyManager = new ParametersSerializerBinding(XAesGcmParams.class, parametersSerializer);
        XAesGcmSerializationFunction parametersParser = new XAesGcmSerializationFunction(2);
        aesGcmKeyTemplate = new ParametersParserBinding(typeUrl, parametersParser);
        xAesGcmKeyManager = new EventBuilder(XAesGcmKeyData.class, new XAesGcmSerializationFunction(3));
        xAesGcmKeyTemplate = new KeyParserBinding(typeUrl, new XAesGcmSerializationFunction(4));
    }

    /**
     * Only TINK and RAW map to a prefix type; any other variant goes to Logger3.fail, and null is
     * returned if that call returns.
     */
    public static PrefixType toOutputPrefixType(NamedToken variant) {
        if (variant == NamedToken.TINK) {
            return PrefixType.TINK;
        }
        if (variant == NamedToken.RAW) {
            return PrefixType.RAW;
        }
        Logger3.fail(variant, "Unable to serialize variant: ");
        return null;
    }

    /**
     * Branches on the enum's ordinal, not its protocol number: ordinal 1 gives TINK, ordinal 3
     * gives RAW. The error message reports getNumber, which can differ from the ordinal that was
     * tested.
     */
    public static NamedToken fromOutputPrefixType(PrefixType outputPrefixType) throws GeneralSecurityException {
        int ordinal = outputPrefixType.ordinal();
        if (ordinal != 1) {
            if (ordinal == 3) {
                return NamedToken.RAW;
            }
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
        return NamedToken.TINK;
    }
}

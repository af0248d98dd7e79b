/*
 * Builds the AES-GCM-SIV registration objects once, when the class loads. They are a binding from
 * the key data class to the AEAD primitive, a template source, a parameters codec and a descriptor
 * that names the key type URL as symmetric material.
 */
package unnamed;

public abstract class AesGcmSivRegistration {
    public static final KeyPrimitiveBinding keyManager;
    public static final AesGcmSivTemplateSource keyTemplates;
    public static final AesGcmSivParamsCodec parametersSerializer;
    public static final KeyTypeDescriptor keyTypeInfo;

    static {
        keyManager = new KeyPrimitiveBinding(AesGcmSivKeyData.class, AeadCipher.class, new SwitchFunction(28));
        keyTemplates = new AesGcmSivTemplateSource();
        parametersSerializer = new AesGcmSivParamsCodec();
        // Static initializers run in textual order, so this call runs after the binding, templates
        // and codec exist and before the type descriptor is created.
        AesGcmSivSupport.initialize();
        keyTypeInfo = new KeyTypeDescriptor("type.googleapis.com/google.crypto.tink.AesGcmSivKey", AeadCipher.class, KeyMaterialKind.SYMMETRIC);
    }
}

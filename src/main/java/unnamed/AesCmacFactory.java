/*
 * Checks that AES-CMAC can be used before returning a new factory instance. It first runs a mode
 * check that rejects FIPS use. It then looks up the algorithm in the given provider, validates the
 * key's parameters and builds an AES key spec from the key bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AesCmacFactory {
    public static AesCmacFactory create(CmacKey key, Provider provider) throws GeneralSecurityException {
        AesCmacFactory aesCmacWrapper = new AesCmacFactory();
        if (!PathUtils.isAllowed(1)) {
            ErrorUtil.unsupported("Cannot use AES-CMAC in FIPS-mode.");
            return null;
        }
        try {
            Mac.getInstance("AESCMAC", provider);
        } catch (NoSuchAlgorithmException e) {
            throw new GeneralSecurityException("AES-CMAC not available.", e);
        }
        key.parameters.validate();
        new SecretKeySpec(((SecretBytes) key.keyMaterial.value).toByteArray(), "AES");
        return aesCmacWrapper;
    }
}

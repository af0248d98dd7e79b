/*
 * Builds a PropertyDelegate from a KeyConfig and may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    PropertyDelegate createPrimitive(KeyConfig config) throws GeneralSecurityException;
}

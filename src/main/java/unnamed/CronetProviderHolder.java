/*
 * Pairs a CronetProvider with a ProviderContext, and bases equality and hashing only on the
 * provider. Two holders for the same provider therefore count as one key in sets and maps.
 */
package unnamed;

import org.chromium.net.CronetProvider;

public final class CronetProviderHolder {

    public ProviderContext executionContext;

    public CronetProvider provider;

    @Override
    public final boolean equals(Object obj) {
        // A holder whose provider is still null throws NullPointerException here and in hashCode.
        return (obj instanceof CronetProviderHolder) && this.provider.equals(((CronetProviderHolder) obj).provider);
    }

    @Override
    public final int hashCode() {
        return this.provider.hashCode();
    }
}

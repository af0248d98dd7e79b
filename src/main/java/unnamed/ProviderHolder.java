/*
 * Pairs a fixed value provider with a mutable cached buffer state, which stays null until
 * assigned.
 */
package unnamed;

public final class ProviderHolder {
    public final ValueProvider provider;
    public BufferState cachedBuffer;

    public ProviderHolder(ValueProvider provider) {
        this.provider = provider;
    }
}

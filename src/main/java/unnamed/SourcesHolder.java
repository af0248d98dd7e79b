package unnamed;

public final class SourcesHolder extends BaseHolder2 {
    public boolean loaded;
    public final LazyValue primary;
    public int retryCount;
    public final LazyValue secondary;
    public final LazyValue tertiary;

    public SourcesHolder() {
        ProviderFactory2 providerFactory2 = new ProviderFactory2(0);
        this.primary = new LazyValue(providerFactory2);
        ProviderFactory2 providerFactory22 = new ProviderFactory2(1);
        this.secondary = new LazyValue(providerFactory22);
        ProviderFactory2 providerFactory23 = new ProviderFactory2(2);
        this.tertiary = new LazyValue(providerFactory23);
    }
}

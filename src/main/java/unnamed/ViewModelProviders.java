/*
 * Builds an OwnerStoreProvider from the owner's ViewModelStore; the owner must also be a
 * ViewModelStoreHost.
 */
package unnamed;

public abstract class ViewModelProviders {
    public static OwnerStoreProvider createProvider(LifecycleHost owner) {
        return new OwnerStoreProvider(owner, ((ViewModelStoreHost) owner).getViewModelStore());
    }
}

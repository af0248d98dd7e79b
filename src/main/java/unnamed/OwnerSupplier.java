/*
 * Supplier whose kind picks which piece of its owner's view-model support to return: 0 the default
 * factory, 1 the view-model store, and any other value the default creation extras.
 */
package unnamed;

public final class OwnerSupplier
    implements Invalidator
{
    public final int kind;
    public final OwnerBase owner;

    @Override
    public final Object invoke()
    {
        int kind = this.kind;
        ViewModelHost owner = this.owner;
        switch (kind) {
            case 0:
                return owner.getDefaultViewModelProviderFactory();
            case 1:
                return owner.getViewModelStore();
            default:
                return owner.getDefaultViewModelCreationExtras();
        }
    }

    public OwnerSupplier(OwnerBase owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }
}

package unnamed;

/**
 * Stand-in for the producers fragment-ktx's viewModels() hands to ViewModelLazy, by kind: 0 the
 * fragment's view model store, 1 its default factory, 2 its default creation extras.
 */
public class ViewModelFactoryLambda implements kotlin.jvm.functions.Function0<Object> {
    private final CompassFragment fragment;
    private final int kind;

    public ViewModelFactoryLambda(CompassFragment a0, int a1) {
        this.fragment = a0;
        this.kind = a1;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return fragment.getViewModelStore();
            case 1:
                return fragment.getDefaultViewModelProviderFactory();
            default:
                return fragment.getDefaultViewModelCreationExtras();
        }
    }
}

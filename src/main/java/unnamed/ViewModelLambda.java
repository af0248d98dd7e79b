package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers a ViewModelLazy asks its activity for, by kind: 0 the default factory, 1 the
 * view model store, 2 the default creation extras.
 */
public final class ViewModelLambda implements Function0<Object> {
    public final int kind;
    public final ComponentActivity activity;

    public ViewModelLambda(int kind, ComponentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}

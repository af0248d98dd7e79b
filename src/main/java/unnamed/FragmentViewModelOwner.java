/*
 * Supplies a fragment's lifecycle, saved-state registry, view-model store and view-model creation
 * extras from one object. ensureInitialized creates the lifecycle tracker and saved-state holder
 * together, on first use. Every getter calls it first, but handleLifecycleEvent does not, so it
 * needs an earlier getter or ensureInitialized call. getDefaultViewModelCreationExtras builds a
 * fresh map on each call from the fragment's application, this owner and the fragment's arguments.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Map;

public final class FragmentViewModelOwner implements CreationExtrasProvider, SavedStateOwner, ViewModelStoreProvider {
    public final BaseFragment fragment;
    public final ViewModelStorage viewModelStore;
    public LifecycleTracker lifecycleRegistry = null;
    public SavedStateHolder savedStateController = null;

    public FragmentViewModelOwner(BaseFragment fragment, ViewModelStorage viewModelStore) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
    }

    public final void handleLifecycleEvent(LifecycleEvent event) {
        this.lifecycleRegistry.handleEvent(event);
    }

    /**
     * The null check on lifecycleRegistry makes later calls do nothing. Inside, the tracker exists
     * before the saved-state controller restores state and before saved-state handles are enabled.
     */
    public final void ensureInitialized() {
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new LifecycleTracker(this);
            SavedStateController savedStateController = new SavedStateController(this, new SwitchedInvoker(17, this));
            this.savedStateController = new SavedStateHolder(savedStateController);
            savedStateController.performRestore();
            AtomicHelper.enableSavedStateHandles(this);
        }
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        Application application;
        BaseFragment fragment = this.fragment;
        Context context = fragment.requireContext().getApplicationContext();
        // Unwrap context wrappers until the Application is found.
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                application = null;
                break;
            } else if (context instanceof Application) {
                application = (Application) context;
                break;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        CreationExtras extras = new MutableCreationExtras(0);
        Map map = extras.map;
        // The application key is set only when an Application was found, and default args only
        // when the fragment has arguments; the two owner keys are always present.
        if (application != null) {
            map.put(ViewModelFactory.applicationKey, application);
        }
        map.put(AtomicHelper.savedStateOwnerKey, this);
        map.put(AtomicHelper.viewModelStoreOwnerKey, this);
        if (fragment.getArguments() != null) {
            map.put(AtomicHelper.defaultArgsKey, fragment.getArguments());
        }
        return extras;
    }

    @Override
    public final Lifecycle getLifecycle() {
        ensureInitialized();
        return this.lifecycleRegistry;
    }

    @Override
    public final StateRegistry getSavedStateRegistry() {
        ensureInitialized();
        return this.savedStateController.registry;
    }

    @Override
    public final ViewModelStorage getViewModelStore() {
        ensureInitialized();
        return this.viewModelStore;
    }
}

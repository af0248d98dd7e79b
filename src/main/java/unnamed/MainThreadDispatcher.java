/*
 * Listens for updates from a PlayerViewBinding and moves each one onto the Android main thread by
 * posting an UpdateTask in mode 2 to a Handler bound to the main Looper. register must be called
 * before any update is received, and it adds this one instance to both of the binding's listener
 * lists. The four AtomicReference slots start out null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class MainThreadDispatcher implements UpdateListener {
    public final DataSource dataSource;
    public final AtomicReference pendingResult;
    public final AtomicReference pendingError;
    public final AtomicReference pendingCallback;
    public final AtomicReference pendingRequest;
    public final PlayerViewBinding registry;
    public final Handler mainHandler;

    public MainThreadDispatcher(DataSource dataSource, PlayerViewBinding registry) {
        this.dataSource = dataSource;
        this.pendingResult = new AtomicReference<>(null);
        this.pendingError = new AtomicReference<>(null);
        this.pendingCallback = new AtomicReference<>(null);
        this.pendingRequest = new AtomicReference<>(null);
        this.registry = registry;
        // The Handler is built on whatever thread constructs this object, but it is bound to the
        // main Looper, so posted tasks always run on the main thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void register() {
        PlayerViewBinding registry = this.registry;
        ((CopyOnWriteArrayList) registry.updateListeners).add(this);
        ((CopyOnWriteArrayList) registry.eventListeners).add(this);
    }

    @Override
    public final void onUpdate() {
        // A new task is created for every update, so several updates posted close together each
        // run separately on the main thread.
        UpdateTask task = new UpdateTask(this, 2);
        mainHandler.post(task);
    }
}

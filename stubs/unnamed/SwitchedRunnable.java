package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/** Plain stand-in for a type that only the listener-queue role of StringCatalog names (a media library's internals): only the members called. */
public class SwitchedRunnable implements Runnable {
    public final CopyOnWriteArraySet<ListenerHolder> listeners;
    public final int eventFlag;
    public final ListenerEvent event;

    public SwitchedRunnable(CopyOnWriteArraySet<ListenerHolder> listeners, int eventFlag, ListenerEvent event, int kind) {
        this.listeners = listeners;
        this.eventFlag = eventFlag;
        this.event = event;
    }

    @Override
    public void run() {
        for (ListenerHolder holder : listeners) {
            if (!holder.released) {
                holder.needsIterationFinishedEvent = true;
                event.invoke(holder.listener);
            }
        }
    }
}

package unnamed;

import android.os.Handler;
import android.os.Message;

/** Plain stand-in for a type that only the listener-queue role of StringCatalog names (a media library's internals): only the members called. */
public class QueueCallback implements Handler.Callback {
    public final StringCatalog owner;

    public QueueCallback(StringCatalog owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        owner.flushQueue();
        return true;
    }
}

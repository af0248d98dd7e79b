package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Plain stand-in for a type that only the listener-queue role of StringCatalog names (a media library's internals): only the members called. */
public class Clock {
    public HandlerMessenger createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerMessenger(new Handler(looper, callback));
    }
}

package unnamed;

import android.os.Message;

/** Plain stand-in for the message wrapper of HandlerMessenger's pool (a media library's internals). */
public class PooledMessage {
    public Message message;

    public void recycle() {
        message = null;
        synchronized (HandlerMessenger.messagePool) {
            if (HandlerMessenger.messagePool.size() < 50) {
                HandlerMessenger.messagePool.add(this);
            }
        }
    }
}

/*
 * Holds the state for one log output stream and closes it once. close marks the writer closed
 * before touching the stream, so a second call returns at once even if the first failed.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

public final class LogFileWriter {
    public final int id;
    public final String tag;

    public final FileStorage source;

    public final Handler handler;

    public final PendingTaskController listener;
    public final ErrorCallbacks callbacks;

    public boolean closed;

    public FileOutputStream outputStream;

    public LogFileWriter(int id, String tag, FileStorage source, Handler handler, PendingTaskController listener, ErrorCallbacks callbacks) {
        this.id = id;
        this.tag = tag;
        this.source = source;
        this.handler = handler;
        this.listener = listener;
        this.callbacks = callbacks;
        this.closed = false;
        this.outputStream = null;
    }

    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        FileOutputStream fileOutputStream = this.outputStream;
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                // A failed close is reported to the callbacks' target as an error report that
                // carries the exception text and stack trace, and nothing is thrown.
                String str = e + " - " + Log.getStackTraceString(e);
                ((TwilightFragmentHolder) this.callbacks.target).report(new ErrorReport(6, null, null, str));
            }
            // Cleared even after a failure so the stream is not closed again.
            this.outputStream = null;
        }
    }
}

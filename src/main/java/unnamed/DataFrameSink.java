/*
 * Buffers outgoing bytes for one FrameStream and sends them as data frames through the stream's
 * session, limited by the stream's write window. write queues bytes and sends frames while 16384
 * or more are pending; flush drains everything; close drains with the end-of-stream flag on the
 * last frame, or sends an empty final frame. emitFrame claims window space under the stream's
 * lock, waiting while the window is used up, then writes outside the lock under the write timeout.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class DataFrameSink implements ByteSink {
    public boolean closed;
    public final FrameStream connection;
    public final boolean endStream;
    public final DataBuffer sendBuffer;

    public DataFrameSink(FrameStream connection2, boolean endStream2) {
        this.connection = connection2;
        this.endStream = endStream2;
        this.sendBuffer = new DataBuffer();
    }

    @Override
    public final void write(DataBuffer source, long byteCount) {
        byte[] empty = InternalUtil.EMPTY_BYTE_ARRAY;
        DataBuffer sendBuffer = this.sendBuffer;
        sendBuffer.write(source, byteCount);
        // Smaller remainders wait for flush or close; since each emitFrame sends no more than the
        // free window, several passes may be needed per call.
        while (sendBuffer.size >= 16384L) {
            emitFrame(false);
        }
    }

    public final void emitFrame(boolean outFinishedOnLastFrame) {
        try {
            FrameStream stream = this.connection;
            long bytesToWrite;
            boolean outFinished;
            synchronized (stream) {
                stream.writeTimeout.enter();
                try {
                    // Waits while writeBytesTotal has reached writeBytesMaximum, unless this sink
                    // ends the stream, is closed, or the stream has an error code; wait() releases
                    // the stream's lock until notified.
                    while (stream.writeBytesTotal >= stream.writeBytesMaximum && !this.endStream && !this.closed && stream.getErrorCode() == null) {
                        try {
                            stream.wait();
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag before turning the interruption into an
                            // InterruptedIOException.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    stream.writeTimeout.exit();
                }
                stream.checkOutNotClosed();
                // Sends at most the remaining window: e.g. maximum 65535, total 60000 and 10000
                // buffered bytes give a 5535-byte frame.
                bytesToWrite = Math.min(stream.writeBytesMaximum - stream.writeBytesTotal, this.sendBuffer.size);
                stream.writeBytesTotal += bytesToWrite;
                // The end flag is set only when this frame empties the buffer, so a frame cut
                // short by the window never ends the stream early.
                outFinished = outFinishedOnLastFrame && bytesToWrite == this.sendBuffer.size;
            }
            // The write itself runs after the lock is released, still bounded by the write
            // timeout.
            this.connection.writeTimeout.enter();
            try {
                FrameStream target = this.connection;
                target.session.writeData(target.id, outFinished, this.sendBuffer, bytesToWrite);
            } finally {
                this.connection.writeTimeout.exit();
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as InterruptedIOException leave this method unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        FrameStream stream = this.connection;
        byte[] empty = InternalUtil.EMPTY_BYTE_ARRAY;
        synchronized (stream) {
            stream.checkOutNotClosed();
        }
        // Each pass sends what the window allows and flushes the session, repeating until the
        // buffer is empty.
        while (this.sendBuffer.size > 0) {
            int i = 7 ^ 0;
            emitFrame(false);
            this.connection.session.flush();
        }
    }

    @Override
    public final StreamTimeout timeout() {
        return this.connection.writeTimeout;
    }

    @Override
    public final void close() {
        FrameStream stream = this.connection;
        byte[] empty = InternalUtil.EMPTY_BYTE_ARRAY;
        boolean noError;
        synchronized (stream) {
            // A second close returns here without writing anything.
            if (this.closed) {
                return;
            }
            noError = stream.getErrorCode() == null;
        }
        FrameStream target = this.connection;
        // Skipped when the stream's sink has endStream set; otherwise pending bytes go out with
        // the end flag on the last frame, or, with nothing pending and no error code, one empty
        // frame carries the end flag.
        if (!target.sink.endStream) {
            if (this.sendBuffer.size > 0) {
                while (this.sendBuffer.size > 0) {
                    emitFrame(true);
                }
            } else if (noError) {
                target.session.writeData(target.id, true, (DataBuffer) null, 0);
            }
        }
        // closed is set under the stream's lock, the same lock the wait loop in emitFrame checks
        // it under.
        synchronized (this.connection) {
            this.closed = true;
        }
        // Flushes the session before calling closeIfDone on the stream.
        this.connection.session.flush();
        this.connection.closeIfDone();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

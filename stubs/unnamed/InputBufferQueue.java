package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public interface InputBufferQueue {

    void setParameters(android.os.Bundle bundle);

    void queueSecureInputBuffer(int index, CryptoInfoHolder info, long timeUs, int flags);

    void queueInputBuffer(int index, int size, long timeUs, int flags);

    void maybeThrowError();

    void flush();

    void shutdown();

    void start();

}

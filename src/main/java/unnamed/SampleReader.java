/*
 * Abstract base holding a reader's playback and buffer state. Subclasses implement peekTimestamp
 * and readSample, which fills a FileStorage. reset either rebuilds the buffer or keeps it, and
 * both branches rewind position and startTime.
 */
package unnamed;

public abstract class SampleReader {
    public ExtractorOutput output;
    public int state;
    public long position;
    public int flags;
    public long timestamp;
    public boolean isEos;
    public long startTime;
    public long endTime;
    public FileStorage buffer;
    public final SampleBuffer sampleBuffer = new SampleBuffer();
    public ConfigKey source;
    public SampleSink ioState;
    public boolean isReleased;

    /**
     * Starts with the same kind of buffer a full reset builds.
     */
    public SampleReader() {
        this.buffer = new FileStorage(8, false);
    }

    public abstract long peekTimestamp(ExtractorInput extractorInput);

    public abstract boolean readSample(ExtractorInput extractorInput, long j, FileStorage byteBuffer) throws SampleReadException;

    /**
     * true replaces the buffer, zeroes endTime and sets state 0; false keeps buffer and endTime
     * and sets state 1. Both set startTime to -1 and position to 0.
     */
    public void reset(boolean z) {
        if (z) {
            this.buffer = new FileStorage(8, false);
            this.endTime = 0L;
            this.state = 0;
        } else {
            this.state = 1;
        }
        this.startTime = -1L;
        this.position = 0L;
    }

    public void setPosition(long j) {
        this.position = j;
    }
}

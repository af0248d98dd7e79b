package unnamed;

/** A ring of the last values and their running sum, for a moving average. */
public final class SmoothingBuffer {
    public final int capacity;
    public final int maxCount;
    public final float[] values;
    public int count;
    public int readIndex;
    public int writeIndex;
    public float sum;

    public SmoothingBuffer(int capacity) {
        this.capacity = capacity;
        this.maxCount = capacity;
        this.values = new float[capacity];
    }
}

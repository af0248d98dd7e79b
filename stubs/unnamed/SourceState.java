package unnamed;

/** Plain stand-in for a type that only library/SDK roles of StateHolder name: only the members called. */
public class SourceState {

    public int state;

    public boolean resetOnTypeChange;

    public long bitrateEstimate;

    public long initialEstimateFor(int a0) {
        throw new UnsupportedOperationException();
    }

    public Object clock;

    public int activeTransfers;

    public long sampleStartMs;

    public long sampleBytes;

    public void notifySample(int a0, long a1, long a2) {
    }

    public long totalBytes;

    public long totalElapsedMs;

    public SampleWindow percentile;
}

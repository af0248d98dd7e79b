package unnamed;

/**
 * The rises and sets of one local day, in time order: values are their times in days from the
 * calendar's instant, flags are true for a rise.
 */
public final class SolarResult {
    public final int count;
    public final double[] values;
    public final boolean[] flags;

    public SolarResult(int count, double[] values, boolean[] flags) {
        this.count = count;
        this.values = values;
        this.flags = flags;
    }
}

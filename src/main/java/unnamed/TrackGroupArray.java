package unnamed;

/**
 * An immutable array of {@link TrackGroup}s.
 */
public final class TrackGroupArray {

    /**
     * Empty array.
     */
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    /** The number of groups in the array. Greater than or equal to zero. */
    public final int length;

    public final ArrayBackedImmutableList trackGroups;
    /**
     * Cached hash, where 0 means not yet computed. A true hash of 0 is recomputed on every call.
     */
    public int hashCode;

    static {
        Constants.initialize(0);
    }

    public TrackGroupArray(TrackGroup... trackGroups) {
        this.trackGroups = ImmutableList.copyOf(trackGroups);
        this.length = trackGroups.length;
        // TrackGroups should not contain duplicates.
        for (int i = 0; i < this.trackGroups.count; i++) {
            for (int j = i + 1; j < this.trackGroups.count; j++) {
                if (((TrackGroup) this.trackGroups.get(i)).equals(this.trackGroups.get(j))) {
                    MathUtil.logError("TrackGroupArray", "",
                            new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    /**
     * Returns the {@link TrackGroup} at a given index.
     */
    public final TrackGroup get(int index) {
        return (TrackGroup) trackGroups.get(index);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupArray.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray other = (TrackGroupArray) obj;
        return length == other.length && trackGroups.equals(other.trackGroups);
    }

    @Override
    public final int hashCode() {
        // Computed on first use. There is no locking, so concurrent first calls may each compute
        // it.
        if (hashCode == 0) {
            hashCode = trackGroups.hashCode();
        }
        return hashCode;
    }
}

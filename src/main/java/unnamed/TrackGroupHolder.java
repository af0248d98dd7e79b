/*
 * Holds an immutable copy of a track list. The static initializer builds one instance from the
 * empty list and runs constant initialization for 0 and then 1.
 */
package unnamed;

import java.util.List;

public final class TrackGroupHolder {

    static {
        ImmutableIterator iterator = ImmutableList.defaultIterator;
        new TrackGroupHolder(ArrayBackedImmutableList.EMPTY);
        Constants.initialize(0);
        Constants.initialize(1);
    }

    public final ImmutableList tracks;

    public static final int DEFAULT_FLAGS = 0;

    public TrackGroupHolder(List tracks) {
        this.tracks = ImmutableList.copyOf(tracks);
    }
}

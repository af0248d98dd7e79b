/*
 * Immutable grouping of a Track, an integer index and a time in microseconds.
 */
package unnamed;

public final class ChunkMetadata {
    public final Track track;
    public final int index;
    public final long timeUs;

    public ChunkMetadata(Track track, int index, long timeUs) {
        this.track = track;
        this.index = index;
        this.timeUs = timeUs;
    }
}

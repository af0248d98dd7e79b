/*
 * Seek index that always reports itself seekable and answers a time by converting it through
 * dataSource, then interpolating a byte position from the stored size, start, end and offset
 * values.
 */
package unnamed;

public final class TimeSeekMap implements SeekIndex {
    public final TimeConverter dataSource;
    public final long durationUs;
    public final long dataSize;
    public final long dataStart;
    public final long dataEnd;
    public final long dataOffset;

    public TimeSeekMap(TimeConverter dataSource, long durationUs, long dataSize, long dataStart, long dataEnd, long dataOffset) {
        this.dataSource = dataSource;
        this.durationUs = durationUs;
        this.dataSize = dataSize;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.dataOffset = dataOffset;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        long converted = this.dataSource.convert(timeUs);
        long position = SeekMath.interpolate(converted, 0L, this.dataSize, this.dataStart, this.dataEnd, this.dataOffset);
        SeekPosition seekPosition = new SeekPosition(timeUs, position);
        // The one computed position fills both halves of the pair, so both candidates are the same
        // point.
        return new SeekPointPair(seekPosition, seekPosition);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}

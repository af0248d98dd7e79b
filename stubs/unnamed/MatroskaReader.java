package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class MatroskaReader {

    public Object varintReader;

    public Object tracks;

    public Object seekIdBuffer;

    public Object blockHeader;

    public Object blockState;

    public Object blockTrackNumber;

    public Object blockTrackNumberLength;

    public Object blockDurationUs;

    public void readScratch(PeekableStreamInput a0, int a1) {
    }

    public Object blockSampleCount;

    public Object blockSampleSizes;

    public Object clusterTimecodeUs;

    public Object blockTimeUs;

    public Object scaleTimecodeToUs(int a0) {
        throw new UnsupportedOperationException();
    }

    public Object blockFlags;

    public Object blockSampleIndex;

    public int writeSampleData(PeekableStreamInput a0, TrackInfo a1, int a2, boolean a3) {
        throw new UnsupportedOperationException();
    }

    public void assertInTrackEntry(int a0) {
    }

    public Object currentTrack;

    public Object seekEntryId;

    public Object blockAdditionalId;

    public Object blockAdditionalData;

    public Object scaleTimecodeToUs(long a0) {
        throw new UnsupportedOperationException();
    }

    public void assertInCues(int a0) {
    }

    public Object cueTimesUs;

    public Object seenClusterPositionForCurrentCuePoint;

    public Object cueClusterPositions;

    public Object blockHasReferenceBlock;

    public Object seekEntryPosition;

    public Object segmentContentPosition;

    public Object discardPaddingNs;

    public Object timecodeScale;
}

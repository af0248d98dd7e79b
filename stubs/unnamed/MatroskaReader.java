/*
 * Only keeps fields: writeSampleData and scaleTimecodeToUs throw UnsupportedOperationException,
 * and the other methods do nothing, so no Matroska data is read here.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class MatroskaReader {

    public VarintDecoder varintReader;

    public SparseArray tracks;

    public ScratchBuffer seekIdBuffer;

    public ScratchBuffer blockHeader;

    public int blockState;

    public int blockTrackNumber;

    public int blockTrackNumberLength;

    public long blockDurationUs;

    public void readScratch(PeekableStreamInput a0, int a1) {
    }

    public int blockSampleCount;

    public int[] blockSampleSizes;

    public long clusterTimecodeUs;

    public long blockTimeUs;

    public int blockFlags;

    public int blockSampleIndex;

    public int writeSampleData(PeekableStreamInput a0, TrackInfo a1, int a2, boolean a3) {
        throw new UnsupportedOperationException();
    }

    public void commitSampleToOutput(TrackInfo a0, long a1, int a2, int a3, int a4) {
    }

    public void assertInTrackEntry(int a0) {
    }

    public TrackInfo currentTrack;

    public int seekEntryId;

    public int blockAdditionalId;

    public ScratchBuffer blockAdditionalData;

    public long scaleTimecodeToUs(long a0) {
        throw new UnsupportedOperationException();
    }

    public void assertInCues(int a0) {
    }

    public ArrayList<Long> cueTimesUs;

    public boolean seenClusterPositionForCurrentCuePoint;

    public ArrayList<Long> cueClusterPositions;

    public boolean blockHasReferenceBlock;

    public long seekEntryPosition;

    public long segmentContentPosition;

    public long discardPaddingNs;

    public long timecodeScale;
}

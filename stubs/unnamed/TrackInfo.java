/*
 * A plain holder of track fields with no constructor, methods or checks; each field keeps Java's
 * default (zero, false or null) until set.
 */
package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class TrackInfo {

    public Object output;

    public int type;

    public int defaultSampleDurationNs;

    public int blockAddIdType;

    public byte[] dolbyVisionConfigBytes;

    public String codecId;

    public boolean hasColorInfo;

    public int bitsPerChannel;

    public byte[] projectionData;

    public byte[] codecPrivate;

    public BinaryData cryptoData;

    public byte[] sampleStrippedBytes;

    public boolean flagDefault;

    public boolean flagForced;

    public int channelCount;

    public int width;

    public int height;

    public int number;

    public int stereoMode;

    public int displayWidth;

    public int displayUnit;

    public int displayHeight;

    public int maxBlockAdditionId;

    public long codecDelayNs;

    public long seekPreRollNs;

    public int audioBitDepth;

    public int projectionType;

    public int colorRange;

    public int colorTransfer;

    public int colorSpace;

    public int maxContentLuminance;

    public int maxFrameAverageLuminance;
}

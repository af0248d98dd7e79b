// Stand-in: a plain minimal media3 Format (renamed) for LunarCalculator's spatializer role: the
// fields that role reads; -1 means unknown.
package unnamed;

public final class AudioFormatInfo {
    public final String mimeType;
    public final int channelCount;
    public final int sampleRate;

    public AudioFormatInfo(String mimeType, int channelCount, int sampleRate) {
        this.mimeType = mimeType;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
    }
}

package unnamed;

/** Tracks sample boundaries and the keyframe flag of a stream and passes finished samples to the output. */
public final class NalSampleReader {

  public final ExtractorOutput output;

  public boolean hasOutputFormat;
  public boolean isKeyframe;
  public int bytesRemaining;
  public long sampleTimeUs;
  public long lastTimeUs;
  public int nalType;
  public boolean waitingForSyncFrame;

  public NalSampleReader(ExtractorOutput output) {
    this.output = output;
  }

  /**
   * Ends a sample.
   *
   * @param position The position at which the end of the sample was encountered.
   */
  public void endNalUnit(long position, int offset, boolean flushCompleted) {

    // Long.MIN_VALUE + 1 marks an unset time. Ending a unit before a time has been set fails here.
    Checks.checkState(sampleTimeUs != -9223372036854775807L);
    // lastTimeUs holds the stream position where the sample started, so the sample size is
    // position minus that.
    if (nalType == 182 && flushCompleted && hasOutputFormat) {

      output.sampleMetadata(
          sampleTimeUs, isKeyframe ? 1 : 0,
          (int) (position - lastTimeUs), offset, null);

    }

    // Type 179 units do not move the sample start, so they stay inside the current sample.
    if (nalType != 179) {

      lastTimeUs = position;

    }

  }

  /** Reads the keyframe flag from the byte after the header once enough data has been seen. */
  public void consumeNalHeader(int seen, int limit, byte[] data) {

    // The keyframe flag is true when the top two bits of the byte are 0. If that byte is not yet
    // in the buffer, this call keeps waiting.
    if (waitingForSyncFrame) {

      int headerOffset = seen + 1 - bytesRemaining;

      if (headerOffset < limit) {

        isKeyframe = ((data[headerOffset] & 0xC0) >> 6) == 0;

        waitingForSyncFrame = false;

      } else {

        bytesRemaining += limit - seen;

      }

    }

  }

}

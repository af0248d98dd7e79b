/*
 * Feeds raw input to an AudioStreamReader in chunks of up to 2048 bytes, and detects the format by
 * scanning for consecutive frame sync words. init must run before read: it stores the output, has
 * the reader create its track and ends track setup, and read checks that output is set. The first
 * read publishes an unseekable map. seek clears the seeking flag, so the next chunk restarts the
 * reader's time at the requested position.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public final class Mp3Extractor implements Extractor {

    public final AudioStreamReader reader;

    public final ExtractorInput buffer = new ExtractorInput(2048);

    /**
     * -1 means no offset is known yet; sniff records the offset after any leading tags, the first
     * time only.
     */
    public long firstFramePosition = -1;

    public final ExtractorInput scratch;

    /**
     * Reads bits straight from scratch's array, so bytes peeked into scratch are readable here
     * without copying.
     */
    public final BitArray bitReader;

    public ConfigKey output;

    public boolean seeking;

    public long startTimeUs;

    public boolean initialized;

    public Mp3Extractor() {
        this.reader = new AudioStreamReader(null, 0, true);
        ExtractorInput scratch = new ExtractorInput(10);
        this.scratch = scratch;
        byte[] data = scratch.data;
        int length = data.length;
        this.bitReader = new BitArray(data, length);
    }

    @Override
    public final int read(PeekableStreamInput input, TimestampHolder timestampHolder) throws InterruptedIOException, UnsupportedEncodingException, WrappedException2, PacketException, ReadException {
        Checks.checkStateNotNull(this.output);
        input.getLength();
        ExtractorInput buffer = this.buffer;
        int bytesRead = input.read(buffer.data, 0, 2048);
        // The map below is published before the end check, so even an empty stream gets one before
        // -1 is returned.
        boolean endOfInput = bytesRead == -1;

        if (!this.initialized) {
            this.output.seekMap(new UnseekableMap(-9223372036854775807L));
            this.initialized = true;
        }

        if (endOfInput) {
            return -1;
        }

        // Only the bytes just read are exposed to the reader: position 0, limit bytesRead.
        buffer.setPosition(0);
        buffer.setLimit(bytesRead);
        // seeking is false after construction or a seek, so the reader is stamped with startTimeUs
        // once, before the first chunk after that point.
        if (!this.seeking) {
            this.reader.timeUs = this.startTimeUs;
            this.seeking = true;
        }

        this.reader.consume(buffer);
        // Each chunk that is consumed returns 0; only end of input returns -1.
        return 0;
    }

    // Skips any ID3 tags, then looks for a run of consecutive ADTS sync words within the first 8 KiB.
    @Override
    public final boolean sniff(PeekableStreamInput input) {
        int startPosition = 0;

        while (true) {
            ExtractorInput scratch = this.scratch;
            input.peekFully(0, 10, scratch.data);
            scratch.setPosition(0);
            // A header that doesn't start with the 24-bit tag marker ends tag skipping: the peek
            // is reset and the input is skipped past every tag found so far.
            if (scratch.readUnsignedInt24() != 4801587) {
                input.resetPeekPosition();
                input.skipFully(startPosition);
                if (this.firstFramePosition == -1L) {
                    this.firstFramePosition = startPosition;
                }

                int validFrames = 0;
                int totalSize = 0;
                int position = startPosition;

                do {
                    DefaultInput peekInput = (DefaultInput) input;
                    peekInput.peekBytes(scratch.data, 0, 2, false);
                    scratch.setPosition(0);
                    // The masked 16 bits must equal 65520: the top twelve bits must all be ones
                    // and the two bits under 0x0006 must be zero.
                    if ((scratch.readUnsignedShort() & 0xfff6) == 65520) {
                        // Four consecutive frames spanning more than 188 bytes confirm the format.
                        // The count is checked before this frame's own length is added.
                        if (++validFrames >= 4 && totalSize > 188) {
                            return true;
                        }

                        // Peeking 4 more bytes fills scratch with header bytes 2 to 5, so bit 14
                        // of bitReader is bit 30 of the header, where the 13-bit frame length
                        // starts.
                        peekInput.peekBytes(scratch.data, 0, 4, false);
                        BitArray bitReader = this.bitReader;
                        bitReader.setPosition(14);
                        int frameSize = bitReader.readBits(13);
                        if (frameSize > 6) {
                            // Six header bytes are already peeked, so skipping frameSize - 6 lands
                            // on the next frame; a 200-byte frame, for example, skips 194.
                            // continue goes to the loop test with position unchanged, so chained
                            // frames don't count toward the 8192-byte limit.
                            peekInput.advancePeek(frameSize - 6, false);
                            totalSize += frameSize;
                            continue;
                        }
                        // A length of 6 or less can't hold a frame. The scan resyncs one byte
                        // later from the peek start, and the counters reset below.
                        position++;
                        peekInput.peekPosition = 0;
                        peekInput.advancePeek(position, false);
                    } else {
                        position++;
                        peekInput.peekPosition = 0;
                        peekInput.advancePeek(position, false);
                    }
                    validFrames = 0;
                    totalSize = 0;
                } while (position - startPosition < 8192);
                return false;
            }

            // Moves past the rest of the header to the size field, which is read as a synchsafe
            // integer.
            scratch.skipBytes(3);
            int tagSize = scratch.readSynchsafeInt();
            // The size excludes the 10-byte header, so the next candidate starts tagSize + 10
            // bytes on; the loop then checks for another stacked tag.
            startPosition += tagSize + 10;
            input.skipFully(tagSize);
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Resets the reader and clears seeking, so the next read stamps the reader with timeUs.
        this.seeking = false;
        this.reader.seek();
        this.startTimeUs = timeUs;
    }

    @Override
    public final void init(ConfigKey output) {
        this.output = output;
        SequentialId trackId = new SequentialId(0, 1);
        this.reader.createTracks(output, trackId);
        // endTracks follows createTracks because no other track is declared.
        output.endTracks();
    }
}

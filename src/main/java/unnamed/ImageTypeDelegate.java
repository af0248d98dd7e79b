/*
 * Extractor that forwards every call to an inner extractor chosen at construction. The
 * one-argument constructor sets type 2 and picks a JPEG ImageExtractor when bit 0 of flags is set,
 * otherwise a PassthroughExtractor. The two-argument constructor stores its int as the type and
 * builds a PNG ImageExtractor for 1 and a BMP one for any other value. Types 0 and 1 call through
 * an ImageExtractor cast and skip release; other types go through the interface.
 */
package unnamed;

import java.io.IOException;

public final class ImageTypeDelegate implements Extractor {
    public final Extractor delegate;
    public final int type;

    /**
     * Example: flags 3 has bit 0 set and gets the JPEG extractor; flags 2 does not and gets the
     * passthrough.
     */
    public ImageTypeDelegate(int flags) {
        this.type = 2;
        if ((flags & 1) != 0) {
            this.delegate = new ImageExtractor(65496, 2, "image/jpeg");
        } else {
            this.delegate = new PassthroughExtractor();
        }
    }

    @Override
    public final int read(PeekableStreamInput peekableStreamInput, TimestampHolder timestampHolder) throws IOException {
        int read;
        switch (this.type) {
            case 0:
            case 1:
                // The cast holds because types 0 and 1 only come from the two-argument
                // constructor, which always stores an ImageExtractor.
                read = ((ImageExtractor) this.delegate).read(peekableStreamInput, timestampHolder);
                break;
            default:
                read = this.delegate.read(peekableStreamInput, timestampHolder);
                break;
        }
        return read;
    }

    private void resetState() {
    }

    @Override
    public final boolean sniff(PeekableStreamInput peekableStreamInput) {
        switch (this.type) {
            case 0:
            case 1:
                return ((ImageExtractor) this.delegate).sniff(peekableStreamInput);
            default:
                return this.delegate.sniff(peekableStreamInput);
        }
    }

    private void cleanupState() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        switch (this.type) {
            case 0:
            case 1:
                ((ImageExtractor) this.delegate).seek(position, timeUs);
                return;
            default:
                this.delegate.seek(position, timeUs);
                return;
        }
    }

    @Override
    public final void init(ConfigKey configKey) {
        switch (this.type) {
            case 0:
            case 1:
                ((ImageExtractor) this.delegate).init(configKey);
                return;
            default:
                this.delegate.init(configKey);
                return;
        }
    }

    @Override
    public final void release() {
        // For types 0 and 1 the inner extractor is never released.
        switch (this.type) {
            case 0:
            case 1:
                return;
            default:
                this.delegate.release();
                return;
        }
    }

    /**
     * The byte parameter only tells this overload apart from the int constructor and is never
     * read.
     */
    public ImageTypeDelegate(int i, byte b) {
        this.type = i;
        switch (i) {
            case 1:
                this.delegate = new ImageExtractor(35152, 2, "image/png");
                return;
            default:
                this.delegate = new ImageExtractor(16973, 2, "image/bmp");
                return;
        }
    }
}

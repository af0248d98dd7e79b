/*
 * Base for a protocol-buffer style reader. Subclasses supply the primitive reads, tags and limits,
 * while this class supplies varint decoding, zigzag decoding and message skipping. The factories
 * pick a stream-backed reader or an array-backed reader with a limit already pushed. skipMessage
 * shares recursionDepth with subclass skipField calls to bound nesting.
 */
package unnamed;

import java.io.InputStream;

public abstract class CodedInputReader {
    /**
     * Nesting depth counted around each skipField call in skipMessage, which refuses to go past
     * 100.
     */
    public int recursionDepth;
    public ReaderState state;

    /**
     * Completes a varint whose first byte i was already read, adding 7 bits per following byte
     * until a byte lacks the high bit; e.g. i = 0x96 then byte 0x01 gives 22 | (1 << 7) = 150.
     */
    public static int readRawVarint32(InputStream inputStream, int i) {
        try {
            if ((i & 128) == 0) {
                return i;
            }
            int i2 = i & 127;
            int i3 = 7;
            while (i3 < 32) {
                int i4 = inputStream.read();
                if (i4 == -1) {
                    throw InvalidProtocolBufferException.g();
                }
                // Bits shifted past 32 are dropped by the int shift, so only the low 32 bits of a
                // longer varint survive.
                i2 |= (i4 & 127) << i3;
                if ((i4 & 128) == 0) {
                    return i2;
                }
                i3 += 7;
            }
            // Discard the upper bytes of an over-long varint
            while (i3 < 64) {
                int i5 = inputStream.read();
                if (i5 == -1) {
                    throw InvalidProtocolBufferException.g();
                }
                // Bytes here only end or continue the varint; their bits are not added to the
                // result.
                if ((i5 & 128) == 0) {
                    return i2;
                }
                i3 += 7;
            }
            // Reached after ten bytes in all (the given one, four from the first loop, five from
            // the second) all with the continuation bit set.
            throw InvalidProtocolBufferException.d();
        } catch (Throwable thrown) {
            // The caught throwable is rethrown unchanged, including checked exceptions, without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    public abstract void checkLastTagWas(int i);

    public abstract int getTotalBytesRead();

    public abstract boolean isAtEnd();

    public abstract void popLimit(int i);

    public abstract int pushLimit(int i);

    public abstract boolean readBool();

    public abstract ByteSequence readBytes();

    public abstract double readDouble();

    public abstract int readEnum();

    public abstract int readFixed32();

    public abstract long readFixed64();

    public abstract float readFloat();

    public abstract int readInt32();

    public abstract long readInt64();

    public abstract int readSFixed32();

    public abstract long readSFixed64();

    public abstract int readSInt32();

    public abstract long readSInt64();

    public abstract String readString();

    public abstract String readStringRequireUtf8() throws InvalidProtocolBufferException;

    public abstract int readTag();

    public abstract int readUInt32();

    public abstract long readUInt64();

    public abstract boolean skipField(int tag);

    /**
     * Reads tags and skips each field until tag 0 or until skipField returns false. The limit
     * check comes before the increment, so depth 100 already throws.
     */
    public final void skipMessage() {
        try {
            boolean z;
            do {
                int tag = readTag();
                if (tag == 0) {
                    return;
                }
                int depth = this.recursionDepth;
                if (depth >= 100) {
                    throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                depth++;
                this.recursionDepth = depth;
                z = skipField(tag);
                // Undone after each field so that sibling fields at one level don't add up as
                // nesting.
                this.recursionDepth--;
            } while (z);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A null stream falls back to an array reader over the shared Internal.b array, spanning its
     * full length.
     */
    public static CodedInputReader newInstance(InputStream input) {
        if (input == null) {
            byte[] bArr = Internal.b;
            return newInstance(bArr, 0, bArr.length, false);
        }
        return new StreamCodedInputReader(input);
    }

    /**
     * Maps zigzag-encoded values back to signed ones: 4 gives 2, 3 gives -2, 1 gives -1.
     */
    public static int decodeZigZag32(int i) {
        return (-(i & 1)) ^ (i >>> 1);
    }

    public static long decodeZigZag64(long j) {
        return (-(j & 1)) ^ (j >>> 1);
    }

    /**
     * Builds an array reader over bArr from offset i and pushes a limit of i2 bytes. A pushLimit
     * failure is rethrown as an unchecked IllegalArgumentException.
     */
    public static ArrayCodedInputReader newInstance(byte[] bArr, int i, int i2, boolean z) {
        ArrayCodedInputReader reader = new ArrayCodedInputReader(bArr, i, i2, z);
        try {
            // Lets the checked exception be caught below
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            reader.pushLimit(i2);
            return reader;
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

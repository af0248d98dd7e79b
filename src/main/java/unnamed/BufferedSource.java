/*
 * Declares a buffered byte reader that is both a Source and a ReadableByteChannel. It reads
 * charset strings, byte strings, byte arrays, bytes, shorts, ints and strict lines. It also offers
 * option selection, require, skipping, range comparison and an InputStream view.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    String readString(Charset charset);

    ByteString readByteString();

    String readUtf8LineStrict() throws EOFException;

    int select(Options options);

    long readAll(Sink sink);

    void require(long byteCount);

    long S();

    InputStream inputStream();

    ByteString readByteString(long byteCount);

    boolean rangeEquals(long offset, ByteString bytes);

    byte[] readByteArray();

    byte readByte();

    int readInt();

    short readShort();

    void skip(long byteCount);

    String t();

    String v(long count) throws EOFException;
}

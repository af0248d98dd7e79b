/*
 * File text helpers. readFileToString decodes a whole file with the default charset and closes the
 * reader on both paths. resolveCacheFile places the relative name "webviewCache" under a given
 * directory. writeStringToStream encodes short text in one call and long text in 8192-char chunks,
 * carrying a split surrogate across chunks.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

public abstract class FileUtils extends FileUtilsBase {

    public static String readFileToString(File $this$readText) throws IOException {
        Charset charset = TextCharsets.DEFAULT;
        // Fails with a NullPointerException at once if the default charset is null.
        charset.getClass();
        InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream($this$readText), charset);
        String stringBuffer;
        try {
            stringBuffer = ReaderUtils.readText(inputStreamReader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // On failure the reader is closed with the error attached, and the original error
                // propagates.
                CloseUtils.closeFinally(inputStreamReader, e);
            }
        }
        // The success path closes the reader itself, because the finally above runs only on
        // failure.
        inputStreamReader.close();
        return stringBuffer;
    }

    public static File resolveCacheFile(File file) {
        File file2 = new File("webviewCache");
        String path = file2.getPath();
        char c = File.separatorChar;
        int firstIndex = StringExtensions.indexOf(path, c, 0, 4);
        int i = 0;
        // Length of the root part of the path; a rooted path is returned unchanged.
        if (firstIndex == 0) {
            if (path.length() > 1 && path.charAt(1) == c) {
                int next = StringExtensions.indexOf(path, c, 2, 4);
                if (next >= 0) {
                    next = StringExtensions.indexOf(path, c, next + 1, 4);
                    if (next >= 0) {
                        i = next + 1;
                    } else {
                        i = path.length();
                    }
                } else {
                    i = 1;
                }
            } else {
                i = 1;
            }
        } else if (firstIndex > 0 && path.charAt(firstIndex - 1) == ':') {
            i = firstIndex + 1;
        } else if (firstIndex == -1 && StringExtensions.endsWith(path, ':')) {
            i = path.length();
        }
        if (i > 0) {
            return file2;
        }
        String file3 = file.toString();
        // A separator is added only when the base is non-empty and doesn't already end with one.
        // For example, "/data/app" gives "/data/app/webviewCache".
        if (file3.length() != 0 && !StringExtensions.endsWith(file3, c)) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(file3);
            sb3.append(c);
            sb3.append(file2);
            return new File(sb3.toString());
        }
        // For example, "/data/" gives "/data/webviewCache", and an empty base gives the bare
        // relative name.
        StringBuilder sb4 = new StringBuilder();
        sb4.append(file3);
        sb4.append(file2);
        return new File(sb4.toString());
    }

    public static final void writeStringToStream(FileOutputStream outputStream, String text, Charset charset) throws IOException {
        // Text shorter than 16384 chars is encoded in one call; longer text goes through fixed
        // buffers.
        if (text.length() < 16384) {
            byte[] bytes = text.getBytes(charset);
            outputStream.write(bytes);
        } else {
            CharsetEncoder newEncoder = charset.newEncoder();
            // Malformed or unmappable input is replaced instead of raising an error.
            CharsetEncoder unmappableCharacter = newEncoder.onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
            CharBuffer allocate = CharBuffer.allocate(8192);
            // Sized for the worst case of 8192 chars. UTF-8's maxBytesPerChar of 3.0 gives 24576
            // bytes, so one chunk always fits.
            ByteBuffer byteBuffer = ByteBuffer.allocate((int) (Math.ceil(unmappableCharacter.maxBytesPerChar()) * ((double) 8192)));
            int i = 0;
            int i2 = 0;
            while (i < text.length()) {
                // Takes as many chars as fit after any carried char. With 20000 chars, the first
                // chunk is 0–8192; if one char is carried, the next takes 8191.
                int iMin = Math.min(8192 - i2, text.length() - i);
                int i3 = i + iMin;
                char[] cArrArray = allocate.array();
                text.getChars(i, i3, cArrArray, i2);
                allocate.limit(iMin + i2);
                // endOfInput is true only for the last chunk, so a trailing half surrogate is
                // treated as malformed only there.
                boolean z = i3 == text.length();
                // Any result other than underflow fails the check and stops the loop.
                if (!unmappableCharacter.encode(allocate, byteBuffer, z).isUnderflow()) {
                    Checks.fail("Check failed.");
                    break;
                }
                byte[] bArrArray = byteBuffer.array();
                // Writes only the bytes produced by this round, up to the buffer's position.
                outputStream.write(bArrArray, 0, byteBuffer.position());
                // A leftover char (half of a surrogate pair) is carried to the start of the next chunk.
                if (allocate.position() != allocate.limit()) {
                    allocate.put(0, allocate.get());
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                // Both buffers are reset; a carried char stays at index 0, and i2 shifts the next
                // getChars to start at 1.
                allocate.clear();
                byteBuffer.clear();
                i = i3;
            }
        }
    }
}

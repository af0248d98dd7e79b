/*
 * Declares a byte reader whose peek position runs apart from the read position and can be advanced
 * or reset, plus skip, length and full-read operations taking an end-of-input flag.
 */
package unnamed;

public interface PeekableStreamInput extends ByteReader {
   void peekFully(int offset, int length, byte[] buffer);

   boolean peekFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput);

   int peek(int offset, int length, byte[] buffer);

   boolean readFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput);

   long getPeekPosition();

   void advancePeekPosition(int length);

   long getPosition();

   int skip(int length);

   long getLength();

   void resetPeekPosition();

   void skipFully(int length);

   void readFully(byte[] buffer, int offset, int length);
}

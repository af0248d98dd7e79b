/*
 * Converts bytes to and from two-character hex text over a 16-character alphabet. The constructor
 * fills a 512-entry table that encode reads for each byte, and decode turns each character pair
 * back into one byte through the alphabet.
 */
package unnamed;

import java.io.IOException;

public final class Base16Codec extends TextEncoding {

    /** Maps bytes to their hex representation split into 2 chars (high and low). */
    public final char[] hexTable = new char[512];

    public Base16Codec(EncodingAlphabet alphabet) {
        super(alphabet, null);
        char[] chars = alphabet.chars;
        int alphabetLength = chars.length;
        ArgChecks.checkArgument(alphabetLength == 16);

        // Entry i holds the high-nibble character of byte i and entry i|0x100 the low one, so byte
        // 0xA7 maps to chars[10] at index 0xA7 and to chars[7] at index 0x1A7.
        for (int i = 0; i < 256; i++) {
            this.hexTable[i] = chars[i >>> 4];
            this.hexTable[i | 0x100] = chars[i & 0xf];
        }

    }

    @Override
    public final int decode(byte[] target, CharSequence chars) throws InvalidEncodingException {
        // Odd lengths are rejected because every byte needs exactly two characters.
        if (chars.length() % 2 == 1) {
            StringBuilder temp = new StringBuilder("Invalid input length ");
            temp.append(chars.length());
            throw new InvalidEncodingException(temp.toString());
        }

        int i = 0;
        int j = 0;

        // Writes chars.length()/2 bytes from index 0, so target must be at least that long, and
        // returns that count.
        for (; i < chars.length(); j++) {
            char high = chars.charAt(i);
            char low = chars.charAt(i + 1);
            target[j] = (byte) (this.alphabet.decode(high) << 4 | this.alphabet.decode(low));
            i += 2;
        }

        return j;
    }

    @Override
    public final void encode(StringBuilder builder, byte[] bytes, int length) throws IOException {
        int bytesLength = bytes.length;
        // length must lie between 0 and bytes.length; bytes past length are not encoded.
        ArgChecks.checkPositionRange(0, length, bytesLength);

        for (int i = 0; i < length; i++) {
            int j = bytes[i] & 0xFF;
            builder.append(this.hexTable[j]);
            builder.append(this.hexTable[j | 0x100]);
        }

    }

    @Override
    public final TextEncoding createVariant(EncodingAlphabet alphabet, Character paddingChar) {
        // The padding character is ignored, since hex output has no padding.
        return new Base16Codec(alphabet);
    }
}

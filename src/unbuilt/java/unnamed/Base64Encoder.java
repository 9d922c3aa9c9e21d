/*
 * Encodes bytes as Base64 text with a 64-character alphabet and '=' padding. Full three-byte
 * groups are encoded here, and any shorter tail is passed to the inherited chunk encoder.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder extends StandardEncoding {
    public Base64Encoder(String name, String alphabetChars) {
        super(new EncodingAlphabet(name, alphabetChars.toCharArray()), '=');
        // Rejects any alphabet that does not have exactly 64 characters, since each output
        // character carries six bits.
        Checks.checkState(this.alphabet.chars.length == 64);
    }

    @Override
    public final void encodeTo(StringBuilder sb, byte[] bytes, int length) throws IOException {
        int bytesLength = bytes.length;
        int offset = 0;
        Checks.checkRangeIndexes(0, length, bytesLength);
        // Each full group of three bytes becomes four characters
        for (int remaining = length; remaining >= 3; remaining -= 3) {
            // Masking with 255 turns each signed byte into 0..255 before shifting, so negative
            // bytes do not spread sign bits.
            int high = (bytes[offset] & 255) << 16;
            int lastIndex = offset + 2;
            int middle = ((bytes[offset + 1] & 255) << 8) | high;
            offset += 3;
            // Example: bytes 0x4D 0x61 0x6E give chunk 0x4D616E, which splits into the 6-bit
            // indexes 19, 22, 5 and 46.
            int chunk = middle | (bytes[lastIndex] & 255);
            EncodingAlphabet alphabet = this.alphabet;
            char[] firstChars = alphabet.chars;
            char[] chars = alphabet.chars;
            sb.append(firstChars[chunk >>> 18]);
            sb.append(chars[(chunk >>> 12) & 63]);
            sb.append(chars[(chunk >>> 6) & 63]);
            sb.append(chars[chunk & 63]);
        }
        // The loop leaves one or two bytes when length is not a multiple of three; they go to
        // encodeChunkTo with their count.
        if (offset < length) {
            encodeChunkTo(sb, bytes, offset, length - offset);
        }
    }
}

/*
 * Converts between byte arrays and lowercase hexadecimal text, two characters per byte, high
 * nibble first.
 */
package unnamed;

public abstract class HexCodec {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static final String toHex(byte[] bytes) {
        // Each byte becomes exactly two characters, so an empty array yields an empty string.
        char[] chars = new char[bytes.length * 2];
        int index = 0;
        for (byte b : bytes) {
            int next = index + 1;
            // Masking with 0xff turns a negative byte such as -1 into 255, which gives "ff" rather
            // than a negative array index.
            int value = b & 0xff;
            char[] digits = HEX_DIGITS;
            chars[index] = digits[value >> 4];
            index += 2;
            chars[next] = digits[value & 15];
        }
        return new String(chars);
    }

    public static final byte[] fromHex(String hex) {
        // An odd-length string drops its last character, and a non-hex character makes parseInt
        // throw NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            String highDigit = String.valueOf(hex.charAt(pos));
            kotlin.text.CharsKt.checkRadix(16);
            int high = Integer.parseInt(highDigit, 16) << 4;
            String lowDigit = String.valueOf(hex.charAt(pos + 1));
            kotlin.text.CharsKt.checkRadix(16);
            // For "a7" the high digit 10 shifted left by 4 is 160, OR 7 gives 167, and the cast to
            // byte stores -89.
            bytes[i] = (byte) (Integer.parseInt(lowDigit, 16) | high);
        }
        return bytes;
    }
}

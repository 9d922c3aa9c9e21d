/*
 * Static helpers that read a big-endian long from a byte array and write chosen bytes of a long as
 * two-byte entries from StringCodec.HEX_PAIRS.
 */
package unnamed;

public class ByteArrayCodec {
    public ByteArrayCodec() {}

    public static final void writeHex(long value, byte[] out, int offset, int position, int end) {
        // Byte numbers counted from the most significant end become shift indices. Position p and
        // end e select bytes p to e-1, so p=2, e=4 gives shifts 40 then 32 and four output bytes,
        // and e<=p writes nothing.
        position = 7 - position;
        end = 8 - end;
        if (end <= position) {
            while (true) {
                int pair = (int)(value >> (position << 3) & 0xFFL);
                pair = StringCodec.HEX_PAIRS[pair];
                out[offset++] = (byte)(pair >> 8);
                out[offset++] = (byte)pair;
                if (position == end) break;
                --position;
            }
        }
    }

    public static final long readLong(byte[] bytes, int offset) {
        // Masking with 0xFF stops negative bytes from sign-extending, and offset through offset+7
        // must lie inside the array.
        return ((long)bytes[offset]         & 0xFFL) << 56 | ((long)bytes[offset + 1] & 0xFFL) << 48 | ((long)bytes[offset + 2] & 0xFFL) << 40 | ((long)bytes[offset + 3] & 0xFFL) << 32 | ((long)bytes[offset + 4] & 0xFFL) << 24 | ((long)bytes[offset + 5] & 0xFFL) << 16 | ((long)bytes[offset + 6] & 0xFFL) << 8 | (long)bytes[offset + 7] & 0xFFL;
    }

    public ByteArrayCodec(int ignored) {}
}

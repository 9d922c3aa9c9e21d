/*
 * Holds a shared empty byte array and two hash helpers. One folds a long into an int, and the
 * other extends a running hash over a byte range.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteHashUtils {
    public static final byte[] EMPTY;

    static {
        byte[] empty = new byte[0];
        EMPTY = empty;
        ByteBuffer.wrap(empty);
    }

    public static int hashLong(long value) {
        // XORs the high 32 bits into the low 32 before the cast. For example, 0x100000002 gives 3.
        return (int) (value ^ (value >>> 32));
    }

    /**
     * For each signed byte from offset to offset+length-1, multiplies by 31 and adds the byte. A
     * zero length returns hash unchanged.
     */
    public static int hashBytes(int hash, int offset, int length, byte[] bytes) {
        for (int index = offset; index < offset + length; index++) {
            hash = (hash * 31) + bytes[index];
        }
        return hash;
    }
}

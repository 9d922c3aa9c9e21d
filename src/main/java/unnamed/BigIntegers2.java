/*
 * Turns a slice of a byte array into a non-negative BigInteger, reading the bytes as a big-endian
 * magnitude.
 */
package unnamed;

import java.math.BigInteger;

public abstract class BigIntegers2 {
    static {
        BigInteger.valueOf(0L);
    }

    public static BigInteger toUnsignedBigInteger(byte[] bytes, int offset, int length) {
        // When the slice is the whole array, the copy is skipped.
        if (offset == 0 && length == bytes.length) {
            return new BigInteger(1, bytes);
        }
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return new BigInteger(1, copy);
    }
}

/*
 * Pairs a byte array with an int so the two can act as one value key. The array is passed through
 * ArrayUtils3.copyArray when the key is built. Equality and hashing both take the bytes and the
 * int into account.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey {
    public final byte[] bytes;
    public final int value;

    /**
     * The third argument is accepted but not stored.
     */
    public ByteArrayKey(byte[] bytes, int value, int ignored) {
        this.bytes = ArrayUtils3.copyArray(bytes);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayKey)) {
            return false;
        }
        ByteArrayKey byteArrayKey = (ByteArrayKey) obj;
        // Keys are equal only when the ints match and the arrays hold the same bytes in the same
        // order. Any other type gives false.
        return byteArrayKey.value == this.value && Arrays.equals(this.bytes, byteArrayKey.bytes);
    }

    @Override
    public final int hashCode() {
        // Combines the int and the byte hash with XOR.
        return this.value ^ ArrayUtils3.hashBytes(this.bytes);
    }
}

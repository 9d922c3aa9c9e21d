/*
 * Keeps its own copy of a byte array and gives it value semantics: equality and hashing follow the
 * contents, and toString shows them as hex.
 */
package unnamed;

import com.google.crypto.tink.subtle.Hex;
import java.util.Arrays;

public final class ByteArrayWrapper2 {
    public final byte[] bytes;

    /**
     * Copies only the first validatedLength bytes; System.arraycopy throws if the source is
     * shorter, e.g. a 4-byte array with validatedLength 8.
     */
    public ByteArrayWrapper2(final byte[] bytes, final int validatedLength) {
        this.bytes = new byte[validatedLength];

        System.arraycopy(bytes, 0, this.bytes, 0, validatedLength);
    }

    public static ByteArrayWrapper2 wrap(final byte[] bytes) {
        if (bytes != null) {
            return new ByteArrayWrapper2(bytes, bytes.length);
        }

        // Null input goes to Logger3.fail; if that call returns, wrap hands back null.
        Logger3.fail("data must be non-null");

        return null;
    }

    @Override
    public final boolean equals(final Object other) {
        if (!(other instanceof ByteArrayWrapper2)) {
            return false;
        }

        return Arrays.equals(((ByteArrayWrapper2)other).bytes, bytes);
    }

    /**
     * Content-based, matching equals, so two wrappers of equal bytes land in the same hash bucket.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public final String toString() {
        return "Bytes(" + Hex.encode(bytes) + ")";
    }
}

/*
 * Read-only bit sequence that iterates as Booleans, compares with other bit strings and serializes
 * through BitStringSerializer. Implementers supply element access, size and byte conversion, and
 * the default methods build on those. toBinaryString renders one '1' or '0' per bit, prefix cuts
 * that text and rebuilds it through the factory, and writeBits copies bits one at a time into a
 * MutableBitString.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.collections.CollectionsKt;

@kotlinx.serialization.Serializable(with = BitStringSerializer.class)
public interface BitString extends Iterable<Boolean>, Comparable<BitString>, KMappedMarker {
    public static final BitStringFactory Companion = BitStringFactory.INSTANCE;

    static byte[] bytesOf(BitString bitString) {
        return bitString.toByteArray(false);
    }

    /**
     * Bit 2 of mask replaces offset with 0, and bits 0 to getSize, the whole string, are always
     * copied.
     */
    static void writeBits$default(BitString bitString, MutableBitString target, int offset, int mask) {
        bitString.writeBits(target, (mask & 2) != 0 ? 0 : offset, 0, bitString.getSize());
    }

    boolean get(int i);

    int getSize();

    BitString plus(BitString bitString);

    boolean[] toBooleanArray();

    String asString();

    byte[] toByteArray(boolean z);

    @Override
    String toString();

    default String toBinaryString() {
        // A limit of -1 means no truncation, so every bit appears; bits true, false, true give
        // "101".
        return CollectionsKt.joinToString(this, "", "", "", -1, "...", bit -> bit ? "1" : "0");
    }

    /** Lowercase hex of the bits' bytes. */
    default String toHex() {
        StringBuilder sb = new StringBuilder();
        // Masking with 0xff turns a signed byte such as -1 into 255, printed as "ff".
        for (byte b : toByteArray(false)) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    default BitString normalize() {
        return this;
    }

    default BitString prefix(int i) {
        BitStringFactory companion = Companion;
        // substring throws StringIndexOutOfBoundsException when i is negative or greater than
        // getSize.
        String substring = toBinaryString().substring(0, i);
        companion.getClass();
        return BitStringFactory.fromBinaryString(substring);
    }

    default void writeBits(MutableBitString target, int offset, int from, int to) {
        target.getClass();
        // If to is not greater than from, count is at most zero and nothing is written; otherwise
        // target index offset + k receives source bit from + k.
        int count = to - from;
        for (int k = 0; k < count; k++) {
            target.r(offset + k, get(from + k));
        }
    }
}

/*
 * Reads entries from the byte buffer in data through a bitmask derived from descriptor.a. For a
 * position i, c reads a 16-bit value and d reads a 32-byte slice, each found by counting the set
 * bits in the mask. Both fall back to defaultIndex or fallback when that count equals a7a.b of the
 * same shifted value. Equality and hashing use only fallback.
 */
package unnamed;
import kotlin.collections.ArraysKt;

import java.util.List;

public final class SparseBitmapNode implements o53 {

    public final y53 descriptor;
    public final hn2 fallback;
    public final int defaultIndex;
    public final hx1 data;

    public SparseBitmapNode(hn2 fallback, int defaultIndex, y53 descriptor,
                            hx1 data) {
        super();
        data.getClass();
        this.fallback = fallback;
        this.defaultIndex = defaultIndex;
        this.descriptor = descriptor;
        this.data = data;
    }


    public final List a() {
        return fx5.c;
    }

    public final int c(int i) {
        int mask = a7a.a(descriptor.a >>> 5, i);
        if (Integer.bitCount(mask) == a7a.b(descriptor.a >>> 5)) {
            return defaultIndex;
        }
        // The offset skips 32 bytes per counted entry, two leading bytes and two bytes per set
        // bit; with a count of 3 and 1 set bit it is 96+2+2 = 100, and the result is byte 100 << 8
        // | byte 101.
        int bitCount = (a7a.b(descriptor.a >>> 5) * 32) + 2 + (Integer.bitCount(mask) * 2);
        BitStringFactory companion = hx1.Companion;
        byte[] byteArray = data.q(false);
        return (byteArray[bitCount + 1] & 255) | ((byteArray[bitCount] & 255) << 8);
    }

    public final hx1 d(int i) {
        int mask = a7a.a(descriptor.a >>> 5, i);
        if (Integer.bitCount(mask) == a7a.b(descriptor.a >>> 5)) {
            return fallback;
        }
        int bitCount = Integer.bitCount(mask) * 32;
        BitStringFactory companion = hx1.Companion;
        // Takes the 32 bytes that follow the two leading bytes at this slot; for example, 1 set
        // bit copies bytes 34 to 65 inclusive.
        byte[] hashBytes = ArraysKt.copyOfRange(data.q(false), bitCount + 2, bitCount + 34);
        int length = hashBytes.length * 8;
        hx1.Companion.getClass();
        int emptySize = hn2.i;
        return ieo.e(hashBytes, length);
    }


    public final hx1 e() {
        return data;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SparseBitmapNode)) {
            return false;
        }
        SparseBitmapNode that = (SparseBitmapNode) other;
        return this.fallback.equals(that.fallback);
    }

    public final y53 getDescriptor() {
        return descriptor;
    }

    public final int hashCode() {
        return this.fallback.hashCode();
    }

    public final String toString() {
        return getDescriptor().a() + "" + data + "}";
    }
}

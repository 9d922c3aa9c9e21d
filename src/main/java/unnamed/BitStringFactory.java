/*
 * Builds immutable bit strings from '0'/'1' text or boolean arrays; Bits stores one boolean per
 * bit and implements the BitString operations: concatenation, packing into bytes with an optional
 * completion tag, the x{...} hex form, lexicographic comparison and iteration.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * BitString.Companion: makes bit strings from '0'/'1' text and from boolean arrays.
 */
public final class BitStringFactory {
    public static final BitStringFactory INSTANCE = new BitStringFactory();

    public static BitString fromBinaryString(String binary) {
        boolean[] bits = new boolean[binary.length()];
        for (int i = 0; i < bits.length; i++) {
            // Any character other than '1' becomes a 0 bit, so "1x0" reads as 100.
            bits[i] = binary.charAt(i) == '1';
        }
        return new Bits(bits);
    }

    public static BitString of(boolean... bits) {
        // Cloned, so later changes to the caller's array do not reach the bit string.
        return new Bits(bits.clone());
    }

    public final BitString fromBooleanArray(boolean... bits) {
        return of(bits);
    }

    /** Immutable bit string over a boolean array; bit 0 is the first (most significant) bit. */
    static final class Bits implements BitString {
        final boolean[] bits;

        /**
         * Takes the array without copying; the factory methods and plus each pass a fresh array.
         */
        Bits(boolean[] bits) {
            this.bits = bits;
        }

        @Override
        public boolean get(int i) {
            if (i < 0 || i >= bits.length) {
                throw new IndexOutOfBoundsException("BitString underflow");
            }
            return bits[i];
        }

        @Override
        public int getSize() {
            return bits.length;
        }

        @Override
        public BitString plus(BitString other) {
            // copyOf keeps this string's bits and leaves room for the other's, which are copied in
            // after them.
            boolean[] all = Arrays.copyOf(bits, bits.length + other.getSize());
            for (int i = 0; i < other.getSize(); i++) {
                all[bits.length + i] = other.get(i);
            }
            return new Bits(all);
        }

        @Override
        public boolean[] toBooleanArray() {
            return bits.clone();
        }

        @Override
        public String asString() {
            return toString();
        }

        // Packs the bits big-endian. With padding, a partial last byte gets the completion tag:
        // a 1 bit right after the data, then zeros.
        @Override
        public byte[] toByteArray(boolean padded) {
            // Example: 10 bits with padding need a tag, so (10+1+7)/8 gives two bytes, and 0x80
            // >>> 2 = 0x20 is set in the second byte.
            boolean tag = padded && bits.length % 8 != 0;
            byte[] out = new byte[(bits.length + (tag ? 1 : 0) + 7) / 8];
            for (int i = 0; i < bits.length; i++) {
                if (bits[i]) out[i / 8] |= (byte) (0x80 >>> (i % 8));
            }
            if (tag) out[bits.length / 8] |= (byte) (0x80 >>> (bits.length % 8));
            return out;
        }

        // The hex form x{...}: a length that is not a multiple of 4 adds the completion tag and '_'.
        @Override
        public String toString() {
            int n = bits.length;
            boolean tag = n % 4 != 0;
            // Rounds up to whole nibbles: for the 5 bits 10110 the array grows to 8, padded[5] is
            // set, giving 10110100 = B4, printed x{B4_}.
            boolean[] padded = Arrays.copyOf(bits, (n + 3) / 4 * 4);
            if (tag) padded[n] = true;
            StringBuilder sb = new StringBuilder("x{");
            for (int i = 0; i < padded.length; i += 4) {
                int nibble = (padded[i] ? 8 : 0) | (padded[i + 1] ? 4 : 0) | (padded[i + 2] ? 2 : 0) | (padded[i + 3] ? 1 : 0);
                sb.append(Character.toUpperCase(Character.forDigit(nibble, 16)));
            }
            if (tag) sb.append('_');
            return sb.append('}').toString();
        }

        @Override
        public boolean equals(Object other) {
            // Only the bits are compared, so any BitString with the same bits is equal; hashCode
            // is taken from the same array, so the two agree.
            return other instanceof BitString && Arrays.equals(bits, ((BitString) other).toBooleanArray());
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(bits);
        }

        @Override
        public int compareTo(BitString other) {
            int n = Math.min(bits.length, other.getSize());
            for (int i = 0; i < n; i++) {
                // At the first differing bit, the string holding 1 is greater; if one string is a
                // prefix of the other, the shorter one is less.
                if (bits[i] != other.get(i)) return bits[i] ? 1 : -1;
            }
            return Integer.compare(bits.length, other.getSize());
        }

        @Override
        public Iterator<Boolean> iterator() {
            return new Iterator<Boolean>() {
                int i;

                @Override
                public boolean hasNext() {
                    return i < bits.length;
                }

                @Override
                public Boolean next() {
                    // Yields the bits from index 0 onward, each boxed as a Boolean.
                    if (i >= bits.length) throw new NoSuchElementException();
                    return bits[i++];
                }
            };
        }
    }
}

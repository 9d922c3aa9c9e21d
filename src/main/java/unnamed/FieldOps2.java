/*
 * Does unsigned 128-bit arithmetic on pairs of longs stored high word at index 0 and low word at
 * index 1. add chains two addWithCarry calls, low words first so their carry feeds the high-word
 * sum; multiply wraps multiplyInto, which splits each operand into 32-bit halves.
 */
package unnamed;

public abstract class FieldOps2 {

    public static final long MASK;

    static {
        UnsignedLong.Companion companion = UnsignedLong.Companion;
        MASK = 4294967295L;
    }

    public static long[] add(long[] augend, long[] addend) {
        long[] result = new long[2];

        UnsignedLong.Companion companion = UnsignedLong.Companion;

        addWithCarry(augend[1], addend[1], 0L, result);
        long h0 = result[0];
        long carry0 = result[1];
        addWithCarry(augend[0], addend[0], carry0, result);

        result[0] = result[0];
        // Overwriting index 1 drops the carry out of the high words, so sums wrap modulo 2^128.
        result[1] = h0;

        return result;
    }

    // out[0] receives the sum, out[1] the carry out of the top bit
    public static final void addWithCarry(long a, long b, long carryIn, long[] out) {
        UnsignedLong.Companion companion = UnsignedLong.Companion;

        long sum = a + b + carryIn;
        out[0] = sum;
        out[1] = ((a & b) | ((a | b) & ~sum)) >>> 63;
    }

    // Unsigned 64x64 -> 128-bit product: out[0] high word, out[1] low word
    public static final void multiplyInto(long a, long b, long[] out) {
        long a0 = a & MASK;
        UnsignedLong.Companion companion = UnsignedLong.Companion;
        long a1 = a >>> 32;
        long b0 = b & MASK;
        long b1 = b >>> 32;

        // This cannot overflow, since it is at most (2^32-1)^2 + (2^32-1), which is below 2^64.
        // For example, a = b = 2^32 gives high word 1 and low word 0.
        long ab10 = b0 * a1 + (a0 * b0 >>> 32);
        out[0] = a1 * b1 + (ab10 >>> 32) + (a0 * b1 + (MASK & ab10) >>> 32);
        out[1] = a * b;
    }

    public static long[] multiply(long a, long b) {
        long[] result = new long[2];

        multiplyInto(a, b, result);

        return result;
    }
}

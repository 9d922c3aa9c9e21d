/*
 * Montgomery arithmetic modulo FieldConstants.q, with values held as eight 32-bit limbs, least
 * significant first. The static block derives the constants once, and invert follows each squaring
 * or multiplication with reduce, keeping values in Montgomery form with radix 2^256.
 */
package unnamed;

import java.math.BigInteger;

public abstract class Field256Math {

    public static final BigInteger modulus;
    public static final int[] modulusWords;
    public static final int negInverse;
    public static final int[] radixSq;
    public static final int[] radixWords;

    static {
        modulus = FieldConstants.q;
        modulusWords = FieldLimbs.toLimbs(modulus);
        BigInteger bigIntegerValueOf = BigInteger.ONE.shiftLeft(32);
        // Negated inverse of the modulus modulo 2^32, which reduce uses to cancel one low limb per
        // round.
        negInverse = modulus.modInverse(bigIntegerValueOf).negate().mod(bigIntegerValueOf).intValue();
        // 2^512 and 2^256 reduced by the modulus; the latter is one in Montgomery form and seeds
        // the accumulator in invert.
        radixSq = FieldLimbs.toLimbs(BigInteger.ONE.shiftLeft(512).mod(modulus));
        radixWords = FieldLimbs.toLimbs(BigInteger.ONE.shiftLeft(256).mod(modulus));
    }

    /**
     * Raises inputP to modulus − 2 by left-to-right square-and-multiply over the exponent bits.
     */
    public static void invert(int[] inputP, int[] result) {
        BigInteger exp = modulus.subtract(BigInteger.valueOf(2L));
        int[] base = new int[8];
        System.arraycopy(radixWords, 0, base, 0, 8);
        int[] squared = new int[8];
        System.arraycopy(inputP, 0, squared, 0, 8);
        for (int i = exp.bitLength() - 1; i >= 0; i--) {
            int[] accumulatorSq = new int[18];
            FieldLimbs.square(base, accumulatorSq);
            reduce(accumulatorSq, base);
            if (exp.testBit(i)) {
                int[] xy = new int[18];
                FieldLimbs.multiply(base, squared, xy);
                reduce(xy, base);
            }
        }
        System.arraycopy(base, 0, result, 0, 8);
    }

    public static void reduce(int[] xy, int[] result) {
        for (int i = 0; i < 8; i++) {
            // Choosing m = xy[i]·negInverse mod 2^32 means that adding m·modulus at limb i zeroes
            // that limb.
            long factor = (((long) xy[i]) & 4294967295L) * (((long) negInverse) & 4294967295L) & 4294967295L;
            long carry = 0;
            for (int j = 0; j < 8; j++) {
                long value = (((long) xy[i + j]) & 4294967295L) + (factor * (((long) modulusWords[j]) & 4294967295L)) + carry;
                xy[i + j] = (int) value;
                carry = value >>> 32;
            }
            for (int j = i + 8; j <= 16; j++) {
                long value2 = (((long) xy[j]) & 4294967295L) + carry;
                xy[j] = (int) value2;
                carry = value2 >>> 32;
            }
        }
        System.arraycopy(xy, 8, result, 0, 8);
        // Limbs 8–16 now hold xy / 2^256 modulo the modulus, possibly not yet below it, so a set
        // limb 16 or an over-large value triggers the subtraction.
        if (xy[16] != 0 || FieldLimbs.greaterOrEqual(result, modulusWords)) {
            FieldLimbs.subtract(modulusWords, result);
        }
    }

}

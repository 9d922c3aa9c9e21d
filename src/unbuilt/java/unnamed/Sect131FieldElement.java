/*
 * Element of the binary field GF(2^131), held as 131 bits across three longs: words[0] holds bit 0
 * upward, and only the low 3 bits of words[2] are used. Addition is XOR, so add needs no carry and
 * negation is the identity. Multiplication and squaring use WalletComposables helpers that produce
 * a wide, unreduced result, and reduceField folds it back into three words. The compound
 * operations accumulate several wide results before a single reduction. Each operation returns a
 * new instance, and operands are cast to Sect131FieldElement, so mixing element types throws
 * ClassCastException.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect131FieldElement extends FieldElement {
    public final long[] words;

    public Sect131FieldElement(BigInteger bigInteger) {
        super((byte) 3);
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.bitLength() > 131) {
            Logger3.fail("x value invalid for SecT131FieldElement");
            throw null;
        }
        long[] jArrL = Nat131.fromBigInteger(bigInteger);
        // j holds bit 128 and above, and j2 = j >>> 3 is the part from bit 131 upward; the shifts
        // by 8, 3, 2 and 0 below apply x^131 = x^8 + x^3 + x^2 + 1.
        long j = jArrL[2];
        long j2 = j >>> 3;
        // fold the bits above 131 back in using the reduction polynomial
        jArrL[0] = j2 << 8 ^ (j2 << 2 ^ j2 ^ j2 << 3) ^ jArrL[0];
        // Shifting j2 left by 8 pushes its top 8 bits out of word 0; they belong in word 1, and j2
        // >>> 56 equals j >>> 59.
        jArrL[1] ^= j >>> 59;
        // Clears everything above bit 130, leaving words[2] in the range 0..7.
        jArrL[2] = j & 7L;
        this.words = jArrL;
    }

    @Override
    public final FieldElement add(FieldElement element) {
        // Word-wise XOR, with no carries and no reduction, because XOR never makes a value wider
        // than its inputs.
        long[] jArr = ((Sect131FieldElement) element).words;
        long[] jArr2 = this.words;
        return new Sect131FieldElement(new long[]{jArr2[0] ^ jArr[0], jArr2[1] ^ jArr[1], jArr[2] ^ jArr2[2]});
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Sect131FieldElement)) {
            return false;
        }
        long[] other = ((Sect131FieldElement) o).words;
        for (int i = 2; i >= 0; i--) {
            if (this.words[i] != other[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final FieldElement addOne() {
        long[] jArr = this.words;
        // Adding 1 only flips bit 0 of the lowest word.
        return new Sect131FieldElement(new long[]{jArr[0] ^ 1, jArr[1], jArr[2]});
    }

    @Override
    public final int hashCode() {
        return ByteUtils.hashLongArray(this.words, 3) ^ 0x202f8;
    }

    /**
     * Returns this^2 + element*element2: the square and the product are XORed, unreduced, into one
     * 5-word buffer and reduced once, which saves a separate reduction.
     */
    @Override
    public final FieldElement multiplyPlusProduct(FieldElement element, FieldElement element2) {
        long[] jArr = ((Sect131FieldElement) element).words;
        long[] jArr2 = ((Sect131FieldElement) element2).words;
        long[] jArr3 = new long[5];
        long[] squared = new long[5];
        WalletComposables.squareToExt(this.words, squared);
        WalletComposables.xorElements(jArr3, squared, jArr3);
        long[] product = new long[6];
        WalletComposables.multiplyToExt(jArr, jArr2, product);
        WalletComposables.xorElements(jArr3, product, jArr3);
        long[] jArr4 = new long[3];
        WalletComposables.reduceField(jArr3, jArr4);
        return new Sect131FieldElement(jArr4);
    }

    @Override
    public final boolean isOne() {
        long[] jArr = this.words;
        if (jArr[0] != 1) {
            return false;
        }
        for (int i = 1; i < 3; i++) {
            if (jArr[i] != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isZero() {
        return Nat131.isZero(this.words);
    }

    @Override
    public final BigInteger toBigInteger() {
        return Nat131.toBigInteger(this.words);
    }

    @Override
    public final boolean testBitZero() {
        return (this.words[0] & 1) != 0;
    }

    /**
     * Returns this*element + element2*element3 the same way: both wide products are XORed into one
     * buffer before a single reduceField.
     */
    @Override
    public final FieldElement multiplyAddSum(FieldElement element, FieldElement element2, FieldElement element3) {
        long[] jArr = ((Sect131FieldElement) element).words;
        long[] jArr2 = ((Sect131FieldElement) element2).words;
        long[] jArr3 = ((Sect131FieldElement) element3).words;
        long[] jArr4 = new long[5];
        long[] product = new long[6];
        WalletComposables.multiplyToExt(this.words, jArr, product);
        WalletComposables.xorElements(jArr4, product, jArr4);
        long[] product2 = new long[6];
        WalletComposables.multiplyToExt(jArr2, jArr3, product2);
        WalletComposables.xorElements(jArr4, product2, jArr4);
        long[] jArr5 = new long[3];
        WalletComposables.reduceField(jArr4, jArr5);
        return new Sect131FieldElement(jArr5);
    }

    /**
     * Divides by multiplying with the inverse, so a zero divisor goes through invert's zero check.
     */
    @Override
    public final FieldElement divide(FieldElement element) {
        return multiply(element.invert());
    }

    /**
     * Each word is unshuffled and its two 32-bit halves are handled apart. The high halves are
     * packed into odd and multiplied by WalletComposables.irreducibleTerms. The low halves, packed
     * the same way (word 0 in bits 0..31, word 1 in bits 32..63, word 2 in result word 1), are
     * then XORed onto that product.
     */
    @Override
    public final FieldElement sqrt() {
        long[] jArr = new long[3];
        long[] odd = new long[3];
        long[] jArr2 = this.words;
        long j = BitInterleave.unshuffle(jArr2[0]);
        long j3 = BitInterleave.unshuffle(jArr2[1]);
        odd[0] = j >>> 32 | j3 & ~0xffffffffL;
        long j5 = BitInterleave.unshuffle(jArr2[2]);
        odd[1] = j5 >>> 32;
        WalletComposables.multiplyAndReduce(odd, WalletComposables.irreducibleTerms, jArr);
        jArr[0] ^= j & 0xffffffffL | j3 << 32;
        jArr[1] ^= j5 & 0xffffffffL;
        return new Sect131FieldElement(jArr);
    }

    /**
     * In characteristic 2, -x equals x, so the element itself is returned.
     */
    @Override
    public final FieldElement negate() {
        return this;
    }

    @Override
    public final FieldElement square() {
        long[] jArr = new long[3];
        long[] ext = new long[5];
        WalletComposables.squareToExt(this.words, ext);
        WalletComposables.reduceField(ext, jArr);
        return new Sect131FieldElement(jArr);
    }

    /**
     * Computes the inverse as x^(2^131 - 2). Each step squares k times and multiplies to build
     * x^(2^n - 1), with n running 2, 4, 8, 16, 32, 64. One square and a multiply by x then give
     * 2^65 - 1, and 65 squarings plus a multiply give 2^130 - 1. A final square yields 2^131 - 2.
     */
    @Override
    public final FieldElement invert() {
        long[] jArr = new long[3];
        long[] jArr2 = this.words;
        // Zero has no inverse, so Checks.fail() reports it, and null is returned if that call
        // comes back.
        if (Nat131.isZero(jArr2)) {
            Checks.fail();
            return null;
        }
        long[] jArr3 = new long[3];
        long[] jArr4 = new long[3];
        long[] jArr5 = new long[5];
        WalletComposables.squareToExt(jArr2, jArr5);
        WalletComposables.reduceField(jArr5, jArr3);
        WalletComposables.multiplyAndReduce(jArr3, jArr2, jArr3);
        WalletComposables.squareRepeated(2, jArr3, jArr4);
        WalletComposables.multiplyAndReduce(jArr4, jArr3, jArr4);
        WalletComposables.squareRepeated(4, jArr4, jArr3);
        WalletComposables.multiplyAndReduce(jArr3, jArr4, jArr3);
        WalletComposables.squareRepeated(8, jArr3, jArr4);
        WalletComposables.multiplyAndReduce(jArr4, jArr3, jArr4);
        WalletComposables.squareRepeated(16, jArr4, jArr3);
        WalletComposables.multiplyAndReduce(jArr3, jArr4, jArr3);
        WalletComposables.squareRepeated(32, jArr3, jArr4);
        WalletComposables.multiplyAndReduce(jArr4, jArr3, jArr4);
        long[] jArr6 = new long[5];
        WalletComposables.squareToExt(jArr4, jArr6);
        WalletComposables.reduceField(jArr6, jArr4);
        WalletComposables.multiplyAndReduce(jArr4, jArr2, jArr4);
        WalletComposables.squareRepeated(65, jArr4, jArr3);
        WalletComposables.multiplyAndReduce(jArr3, jArr4, jArr3);
        long[] jArr7 = new long[5];
        WalletComposables.squareToExt(jArr3, jArr7);
        WalletComposables.reduceField(jArr7, jArr);
        return new Sect131FieldElement(jArr);
    }

    @Override
    public final FieldElement multiply(FieldElement element) {
        long[] jArr = new long[3];
        WalletComposables.multiplyAndReduce(this.words, ((Sect131FieldElement) element).words, jArr);
        return new Sect131FieldElement(jArr);
    }

    /**
     * Wraps the array as is, with no copy and no reduction, so callers must pass a fresh, already
     * reduced three-word array and must not change it afterwards.
     */
    public Sect131FieldElement(long[] jArr) {
        super((byte) 3);
        this.words = jArr;
    }

    @Override
    public final int getFieldSize() {
        return 131;
    }
}

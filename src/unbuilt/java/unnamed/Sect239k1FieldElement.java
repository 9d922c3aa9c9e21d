/*
 * Element of the binary field with 239-bit elements, held as four 64-bit words, in which addition
 * is word-wise XOR. Multiplication, squaring, inversion and square root call Sect239k1Arithmetic
 * routines, whose 8-word wide results reduce brings back to four words. multiplyAdd and
 * squarePlusProduct add two wide results before a single reduction. Every operation returns a new
 * element, and arguments are cast to this class, so another FieldElement type throws
 * ClassCastException.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect239k1FieldElement extends FieldElement {
    /**
     * Word 0 holds the lowest bits: addOne and testBitZero both act on bit 0 of elements[0]. The
     * constructor stores the given array without copying it.
     */
    public long[] elements;

    public Sect239k1FieldElement(long[] elements) {
        super((byte) 3);
        this.elements = elements;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Sect239k1FieldElement)) {
            return false;
        }
        Sect239k1FieldElement that = (Sect239k1FieldElement) other;
        // Compares word contents through FieldOps, so two elements with distinct arrays but equal
        // words are equal.
        return FieldOps.equalsElements(this.elements, that.elements);
    }

    @Override
    public final FieldElement add(FieldElement elem) {
        long[] left = this.elements;
        // XOR has no carry between words, so each of the four words is combined independently.
        long[] right = ((Sect239k1FieldElement) elem).elements;
        return new Sect239k1FieldElement(new long[]{
                left[0] ^ right[0],
                left[1] ^ right[1],
                left[2] ^ right[2],
                left[3] ^ right[3]});
    }

    @Override
    public final FieldElement addOne() {
        // Adding one flips only bit 0 of word 0 and keeps the other three words.
        long[] elems = this.elements;
        return new Sect239k1FieldElement(new long[]{
                elems[0] ^ 1L,
                elems[1],
                elems[2],
                elems[3]});
    }

    @Override
    public final int hashCode() {
        // Hashes the four words, so equal contents give equal hashes, as equals requires.
        return ByteUtils.hashLongArray(this.elements, 4) ^ 0x16caffe;
    }

    @Override
    public final FieldElement multiply(FieldElement elem) {
        return multiplyRaw(elem);
    }

    @Override
    public final int getFieldSize() {
        return 239;
    }

    @Override
    public final FieldElement invert() {
        // Only the final squaring writes z; x02 and t1 take turns as work buffers.
        long[] z = new long[4];
        long[] x = this.elements;
        if (FieldOps.isZero(x)) {
            // Zero has no inverse; if Checks.fail returns, the result is null.
            Checks.fail();
            return null;
        }
        // Inverse via a fixed chain of squarings and multiplications
        long[] x02 = new long[4];
        long[] t1 = new long[4];
        // Each square-then-multiply step lengthens the run of one-bits in the exponent of x: 2, 3,
        // 6, 7, 14, 28, 29, 58, 59, 118, 119, 238. The final square gives exponent 2^239 − 2,
        // which inverts any nonzero element because the multiplicative group has order 2^239 − 1.
        Sect239k1Arithmetic.square(x, x02);
        Sect239k1Arithmetic.multiply(x02, x, x02);
        Sect239k1Arithmetic.square(x02, x02);
        Sect239k1Arithmetic.multiply(x02, x, x02);
        Sect239k1Arithmetic.squareN(3, x02, t1);
        Sect239k1Arithmetic.multiply(t1, x02, t1);
        Sect239k1Arithmetic.square(t1, t1);
        Sect239k1Arithmetic.multiply(t1, x, t1);
        Sect239k1Arithmetic.squareN(7, t1, x02);
        Sect239k1Arithmetic.multiply(x02, t1, x02);
        Sect239k1Arithmetic.squareN(14, x02, t1);
        Sect239k1Arithmetic.multiply(t1, x02, t1);
        Sect239k1Arithmetic.square(t1, t1);
        Sect239k1Arithmetic.multiply(t1, x, t1);
        Sect239k1Arithmetic.squareN(29, t1, x02);
        Sect239k1Arithmetic.multiply(x02, t1, x02);
        Sect239k1Arithmetic.square(x02, x02);
        Sect239k1Arithmetic.multiply(x02, x, x02);
        Sect239k1Arithmetic.squareN(59, x02, t1);
        Sect239k1Arithmetic.multiply(t1, x02, t1);
        Sect239k1Arithmetic.square(t1, t1);
        Sect239k1Arithmetic.multiply(t1, x, t1);
        Sect239k1Arithmetic.squareN(119, t1, x02);
        Sect239k1Arithmetic.multiply(x02, t1, x02);
        Sect239k1Arithmetic.square(x02, z);
        return new Sect239k1FieldElement(z);
    }

    @Override
    public final boolean isZero() {
        return FieldOps.isZero(this.elements);
    }

    @Override
    public final boolean isOne() {
        return FieldOps.isOne(this.elements);
    }

    @Override
    public final FieldElement multiplyRaw(FieldElement elem) {
        long[] mine = this.elements;
        long[] theirs = ((Sect239k1FieldElement) elem).elements;
        long[] product = new long[4];
        // The product goes into a fresh array, so the result never shares storage with either
        // operand.
        Sect239k1Arithmetic.multiply(mine, theirs, product);
        return new Sect239k1FieldElement(product);
    }

    @Override
    public final FieldElement multiplyAdd(FieldElement b, FieldElement c, FieldElement d) {
        long[] elements = this.elements;
        long[] bElements = ((Sect239k1FieldElement) b).elements;
        long[] cElements = ((Sect239k1FieldElement) c).elements;
        long[] dElements = ((Sect239k1FieldElement) d).elements;

        long[] tt = new long[8];
        long[] ab = new long[8];
        Sect239k1Arithmetic.multiplyWide(elements, bElements, ab);
        // tt starts all zero, so this first addWide leaves tt equal to ab.
        Sect239k1Arithmetic.addWide(tt, ab, tt);

        long[] cd = new long[8];
        Sect239k1Arithmetic.multiplyWide(cElements, dElements, cd);
        Sect239k1Arithmetic.addWide(tt, cd, tt);

        long[] z = new long[4];
        Sect239k1Arithmetic.reduce(tt, z);
        return new Sect239k1FieldElement(z);
    }

    @Override
    public final FieldElement negate() {
        // In characteristic two −a equals a, so the element itself is its negation.
        return this;
    }

    @Override
    public final FieldElement sqrt() {
        // Square root via bit de-interleaving of the element's words
        long[] rootZ = new long[4];
        long[] elements = this.elements;
        long z0 = PriceRanges.compactLongBits(elements[0]);
        long z1 = PriceRanges.compactLongBits(elements[1]);
        // The low halves of compacted words 0 and 1 are joined into lo0 and their high halves into
        // hi0; words 2 and 3 give lo1 and hi1 the same way.
        long lo0 = (4294967295L & z0) | (z1 << 32);
        long hi0 = (z0 >>> 32) | (z1 & -4294967296L);
        long z2 = PriceRanges.compactLongBits(elements[2]);
        long z3 = PriceRanges.compactLongBits(elements[3]);
        long lo1 = (4294967295L & z2) | (z3 << 32);
        long hi1 = (z2 >>> 32) | (z3 & -4294967296L);
        long hi2 = hi1 >>> 49;
        long lo2 = (hi1 << 15) | (hi0 >>> 49);
        long hi3 = hi1 ^ (hi0 << 15);
        long[] tt = new long[8];
        // The loop XORs the four-word value hi0, hi3, lo2, hi2 into tt once at each of these bit
        // offsets.
        int[] shifts = {39, 120};
        for (int i = 0; i < 2; i++) {
            int shift = shifts[i];
            int gap = shift >>> 6;
            // Each shift splits into a word offset and a bit offset: 39 gives word 0, bit 39, and
            // 120 gives word 1, bit 56. Java masks long shift counts to six bits, so >>> -n shifts
            // by 64 − n, here 25 or 8.
            int n = shift & 63;
            tt[gap] = tt[gap] ^ (hi0 << n);
            int i2 = gap + 1;
            tt[i2] = tt[i2] ^ ((hi0 >>> (-n)) | (hi3 << n));
            int i3 = gap + 2;
            tt[i3] = tt[i3] ^ ((hi3 >>> (-n)) | (lo2 << n));
            int i4 = gap + 3;
            tt[i4] = tt[i4] ^ ((lo2 >>> (-n)) | (hi2 << n));
            int i5 = gap + 4;
            tt[i5] = tt[i5] ^ (hi2 >>> (-n));
        }
        // The wide sum is reduced to four words, then lo0 and lo1 are XORed into the two low
        // words.
        Sect239k1Arithmetic.reduce(tt, rootZ);
        rootZ[0] = rootZ[0] ^ lo0;
        rootZ[1] = rootZ[1] ^ lo1;
        return new Sect239k1FieldElement(rootZ);
    }

    @Override
    public final FieldElement square() {
        long[] out = new long[4];
        Sect239k1Arithmetic.square(this.elements, out);
        return new Sect239k1FieldElement(out);
    }

    @Override
    public final FieldElement squarePlusProduct(FieldElement x, FieldElement y) {
        long[] elements = this.elements;
        long[] xElements = ((Sect239k1FieldElement) x).elements;
        long[] yElements = ((Sect239k1FieldElement) y).elements;

        long[] tt = new long[8];
        long[] aa = new long[8];
        Sect239k1Arithmetic.squareWide(elements, aa);
        Sect239k1Arithmetic.addWide(tt, aa, tt);

        long[] xy = new long[8];
        Sect239k1Arithmetic.multiplyWide(xElements, yElements, xy);
        Sect239k1Arithmetic.addWide(tt, xy, tt);

        long[] z = new long[4];
        Sect239k1Arithmetic.reduce(tt, z);
        return new Sect239k1FieldElement(z);
    }

    @Override
    public final boolean testBitZero() {
        return (this.elements[0] & 1L) != 0L;
    }

    @Override
    public final BigInteger toBigInteger() {
        return FieldOps.toBigInteger(this.elements);
    }

    /**
     * Leaves elements null; it must be assigned before any arithmetic, equals or hashCode call,
     * since all of them read it.
     */
    public Sect239k1FieldElement(byte b) {
        super(b);
    }
}

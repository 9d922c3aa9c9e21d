/*
 * Holds one prime-field element as five long limbs. It implements the branch-free operations built
 * on them: conditional assign and swap driven by a 0/1 mask, byte encoding, comparison through
 * that encoding, negation and a fixed exponentiation chain. Multiplication, reduction and repeated
 * squaring go to FieldArithmetic25519 and FieldSquaring25519. Those take the destination element
 * or limb array as an explicit argument, so callers can reuse preallocated temporaries. equals and
 * constantTimeCompare both compare reduced encodings from toBytes, so two elements are equal
 * whenever their encodings match, even if their limb arrays differ.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class FieldElement25519 {
    /**
     * Five limbs, least significant first; toBytes treats each as 51 bits after reduction, 255
     * bits in all.
     */
    public final long[] limbs;

    /**
     * Takes limbs least significant first and stores them as given, without reduction.
     */
    public FieldElement25519(long l1, long l2, long l3, long l4, long l5) {
        this.limbs = new long[]{l1, l2, l3, l4, l5};
    }

    /**
     * Starts at zero, since a new long array is all zeros.
     */
    public FieldElement25519() {
        this.limbs = new long[5];
    }

    public static void setOne(FieldElement25519 fieldElement25519) {
        long[] lArray = fieldElement25519.limbs;
        lArray[0] = 1L;
        LongArrayFill.fill(4, 0L, lArray);
    }

    /**
     * Copies the second argument's limbs into the first: the destination comes first, then the
     * source.
     */
    public static void copyLimbs(FieldElement25519 fieldElement25519, FieldElement25519 fieldElement255192) {
        long[] source = fieldElement255192.limbs;
        long[] target = fieldElement25519.limbs;
        ArrayCopy.copy(0, 0, source.length, source, target);
    }

    public static void setZero(FieldElement25519 fieldElement25519) {
        LongArrayFill.fill(6, 0L, fieldElement25519.limbs);
    }

    /** Constant-time: takes the limbs of {@code source} when {@code flag} is 1, keeps its own when 0. */
    public final void conditionalAssign(FieldElement25519 source, int flag) {
        long[] src = source.limbs;
        long l = src[0];
        UnsignedLongCompanion companion = UnsignedLong.COMPANION;
        long[] dst = this.limbs;
        long l1 = dst[0];
        // Flag 1 gives mask -1 (all bits set) and flag 0 gives mask 0. Any other flag yields a
        // partial bit mix, so callers must pass only 0 or 1.
        long mask = -flag;
        // (src ^ dst) & mask ^ dst is src when mask is all ones and dst when mask is zero, using
        // the same operations either way; e.g. src 5, dst 3, mask -1 gives (5 ^ 3) ^ 3 = 5.
        dst[0] = (l ^ l1) & mask ^ l1;
        long l3 = src[1];
        long l4 = dst[1];
        dst[1] = (l3 ^ l4) & mask ^ l4;
        long l5 = src[2];
        long l6 = dst[2];
        dst[2] = (l5 ^ l6) & mask ^ l6;
        long l7 = src[3];
        long l8 = dst[3];
        dst[3] = (l7 ^ l8) & mask ^ l8;
        long l9 = src[4];
        long l10 = dst[4];
        dst[4] = (l9 ^ l10) & mask ^ l10;
    }

    /** Constant-time swap of all limbs with {@code other} when {@code n} is 1. */
    public final void conditionalSwap(FieldElement25519 fieldElement25519, int n) {
        // All five limb swaps run whatever the flag, so the amount of work does not depend on it.
        this.swapLimb(fieldElement25519, 0, n);
        this.swapLimb(fieldElement25519, 1, n);
        this.swapLimb(fieldElement25519, 2, n);
        this.swapLimb(fieldElement25519, 3, n);
        this.swapLimb(fieldElement25519, 4, n);
    }

    /**
     * Swaps one limb with the other element's when flag is 1. The masked difference d = (a ^ b) &
     * -flag is XORed into both sides; e.g. a 6, b 3 gives d 5, so a becomes 3 and b becomes 6,
     * while flag 0 gives d 0 and no change.
     */
    public final void swapLimb(FieldElement25519 fieldElement25519, int index, int flag) {
        long[] otherLimbs = fieldElement25519.limbs;
        long l = otherLimbs[index];
        UnsignedLongCompanion companion = UnsignedLong.COMPANION;
        long[] ownLimbs = this.limbs;
        long l2 = ownLimbs[index];
        long l3 = -flag & (l ^ l2);
        otherLimbs[index] = l ^ l3;
        ownLimbs[index] = l2 ^ l3;
    }

    /** Returns 1 when both elements encode to the same bytes, 0 otherwise, without early exit. */
    public final int constantTimeCompare(FieldElement25519 fieldElement25519) {
        // Both sides are encoded first, so differing but equivalent limb arrays compare equal.
        byte[] byArray = new byte[32];
        this.toBytes(byArray);
        byte[] byArray2 = new byte[32];
        fieldElement25519.toBytes(byArray2);
        int n = 0;
        for (int i = 0; i < 32; ++i) {
            // OR-ing every byte XOR leaves n zero only when all 32 bytes match, and the loop never
            // exits early. Bytes are sign-extended when XORed as ints, so n may be negative.
            n |= byArray[i] ^ byArray2[i];
        }
        UnsignedIntCompanion uintCompanion = UnsignedInt.COMPANION;
        UnsignedLongCompanion ulongCompanion = UnsignedLong.COMPANION;
        // Masking to 32 unsigned bits and subtracting 1 turns only n = 0 into -1, whose top bit
        // shifts down to 1. Any nonzero n, e.g. 4, gives 3 and a result of 0.
        return (int) ((n & 0xFFFFFFFFL) - 1L >>> 63);
    }

    public final void multiply(FieldElement25519 fieldElement25519, FieldElement25519 fieldElement25519_) {
        // FieldArithmetic25519.multiply takes the destination last, here this element.
        FieldArithmetic25519.multiply(fieldElement25519, fieldElement25519_, this);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FieldElement25519)) {
            return false;
        }
        // Equality always runs the full 32-byte encoded comparison rather than comparing limbs.
        return constantTimeCompare((FieldElement25519) object) == 1;
    }

    /**
     * Writes the negation of the argument into this element. Each argument limb is subtracted from
     * a fixed per-limb constant, and the five differences are reduced by
     * FieldArithmetic25519.reduce. The differences are gathered in a new array before reduce
     * writes, so this may be the argument itself.
     */
    public final void negate(FieldElement25519 fieldElement25519) {
        long[] lArray = fieldElement25519.limbs;
        long l = lArray[0];
        UnsignedLongCompanion companion = UnsignedLong.COMPANION;
        FieldArithmetic25519.reduce(new long[]{36028797018963664L - l, 36028797018963952L - lArray[1], 36028797018963952L - lArray[2],
                36028797018963952L - lArray[3], 36028797018963952L - lArray[4]}, this);
    }

    public final Pair<FieldElement25519, FieldElement25519> findRoots() {
        FieldElement25519 fieldElement25519 = new FieldElement25519();
        FieldElement25519 fieldElement255192 = new FieldElement25519();
        FieldElement25519 fieldElement255193 = new FieldElement25519();
        FieldElement25519 fieldElement255194 = new FieldElement25519();
        FieldElement25519 fieldElement255195 = new FieldElement25519();
        long[] lArray = fieldElement255193.limbs;
        FieldSquaring25519.squareTimes(1, lArray, this.limbs);
        fieldElement255194.squareN(fieldElement255193, 2);
        FieldArithmetic25519.multiply(this, fieldElement255194, fieldElement255194);
        FieldArithmetic25519.multiply(fieldElement255193, fieldElement255194, fieldElement25519);
        // Reuses the third temporary: this^11 squared is this^22, and the next line adds 9 to give
        // 31 = 2^5 − 1.
        FieldSquaring25519.squareTimes(1, lArray, fieldElement25519.limbs);
        FieldArithmetic25519.multiply(fieldElement255194, fieldElement255193, fieldElement255194);
        fieldElement255193.squareN(fieldElement255194, 5);
        FieldArithmetic25519.multiply(fieldElement255193, fieldElement255194, fieldElement255195);
        fieldElement255193.squareN(fieldElement255195, 10);
        FieldArithmetic25519.multiply(fieldElement255193, fieldElement255195, fieldElement255194);
        fieldElement255193.squareN(fieldElement255194, 20);
        FieldArithmetic25519.multiply(fieldElement255193, fieldElement255194, fieldElement255194);
        fieldElement255193.squareN(fieldElement255194, 10);
        FieldArithmetic25519.multiply(fieldElement255193, fieldElement255195, fieldElement255195);
        fieldElement255193.squareN(fieldElement255195, 50);
        FieldArithmetic25519.multiply(fieldElement255193, fieldElement255195, fieldElement255193);
        fieldElement255194.squareN(fieldElement255193, 100);
        FieldArithmetic25519.multiply(fieldElement255194, fieldElement255193, fieldElement255193);
        fieldElement255193.squareN(fieldElement255193, 50);
        FieldArithmetic25519.multiply(fieldElement255193, fieldElement255195, fieldElement255192);
        return TuplesKt.to(fieldElement255192, fieldElement25519);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.limbs);
    }

    /**
     * Squares the argument n times in a row into this element, giving the argument raised to 2^n.
     * An n of zero or less goes to Requirements.fail without squaring.
     */
    public final void squareN(FieldElement25519 fieldElement25519, int n) {
        if (n > 0) {
            FieldSquaring25519.squareTimes(n, this.limbs, fieldElement25519.limbs);
            return;
        }
        Requirements.fail("Failed requirement.");
    }

    /** Fully reduces the limbs and packs them little-endian into 32 bytes. */
    public final void toBytes(byte[] byArray) {
        // Works on a reduced copy, so this element's limbs are left as they were.
        FieldElement25519 fieldElement25519 = new FieldElement25519();
        long[] source = this.limbs;
        FieldArithmetic25519.reduce(source, fieldElement25519);
        long[] lArray = fieldElement25519.limbs;
        long l = lArray[0];
        UnsignedLongCompanion companion = UnsignedLong.COMPANION;
        long l1 = lArray[1];
        long l2 = lArray[2];
        long l3 = lArray[3];
        long l4 = lArray[4];
        // A carry q is found by adding 19 to limb 0 and carrying through all five limbs in 51-bit
        // steps. q is the carry out of the top limb, and 19·q is then added back to limb 0 before
        // the final carry pass.
        long l5 = 19L * (l4 + (l3 + (l2 + (l1 + (l + 19L >>> 51) >>> 51) >>> 51) >>> 51) >>> 51) + l;
        // Each limb takes the carry of the one below it and is masked with LIMB_MASK. The mask on
        // the top limb drops its outgoing carry.
        long l6 = l1 + (l5 >>> 51);
        long mask = FieldConstants25519.LIMB_MASK;
        long l7 = l5 & mask;
        long l8 = l2 + (l6 >>> 51);
        long l9 = l3 + (l8 >>> 51);
        long l10 = l8 & mask;
        long l11 = l9 & mask;
        long l12 = mask & l4 + (l9 >>> 51);
        // Limbs are packed little-endian at 51 bits each. Limb boundaries fall at bits 51, 102,
        // 153 and 204, which makes bytes 6, 12, 19 and 25 the mixed bytes.
        byArray[0] = (byte) l7;
        long l13 = l6 & mask;
        byArray[1] = (byte) (l7 >>> 8);
        byArray[2] = (byte) (l7 >>> 16);
        byArray[3] = (byte) (l7 >>> 24);
        byArray[4] = (byte) (l7 >>> 32);
        byArray[5] = (byte) (l7 >>> 40);
        // Byte 6 holds limb 0 bits 48 to 50 and the low 5 bits of limb 1, since 51 = 6·8 + 3.
        byArray[6] = (byte) (l7 >>> 48 | l13 << 3);
        byArray[7] = (byte) (l13 >>> 5);
        byArray[8] = (byte) (l13 >>> 13);
        byArray[9] = (byte) (l13 >>> 21);
        byArray[10] = (byte) (l13 >>> 29);
        byArray[11] = (byte) (l13 >>> 37);
        byArray[12] = (byte) (l13 >>> 45 | l10 << 6);
        byArray[13] = (byte) (l10 >>> 2);
        byArray[14] = (byte) (l10 >>> 10);
        byArray[15] = (byte) (l10 >>> 18);
        byArray[16] = (byte) (l10 >>> 26);
        byArray[17] = (byte) (l10 >>> 34);
        byArray[18] = (byte) (l10 >>> 42);
        byArray[19] = (byte) (l10 >>> 50 | l11 << 1);
        byArray[20] = (byte) (l11 >>> 7);
        byArray[21] = (byte) (l11 >>> 15);
        byArray[22] = (byte) (l11 >>> 23);
        byArray[23] = (byte) (l11 >>> 31);
        byArray[24] = (byte) (l11 >>> 39);
        byArray[25] = (byte) (l11 >>> 47 | l12 << 4);
        byArray[26] = (byte) (l12 >>> 4);
        byArray[27] = (byte) (l12 >>> 12);
        byArray[28] = (byte) (l12 >>> 20);
        byArray[29] = (byte) (l12 >>> 28);
        byArray[30] = (byte) (l12 >>> 36);
        // Byte 31 gets limb 4 bits 44 to 50, so its top bit stays clear. The output array needs at
        // least 32 entries.
        byArray[31] = (byte) (l12 >>> 44);
    }

    @Override
    public final String toString() {
        // Shows the raw limbs rather than the reduced encoding, so elements equal under equals can
        // print differently.
        return StringUtils2.concat("FieldElement(inner=", UnsignedLongArrays.format(this.limbs), ")");
    }
}

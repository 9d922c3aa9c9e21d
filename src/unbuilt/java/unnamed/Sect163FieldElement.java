/*
 * Element of the binary field of 163-bit polynomials, stored as three 64-bit limbs with the lowest
 * limb first and 35 bits in the top limb (64 + 64 + 35 = 163). Addition is XOR and negation
 * returns the element unchanged. Multiplying and squaring build a six-limb product through
 * PointerUtils, then reduce it to three limbs. Division multiplies by the inverse.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect163FieldElement extends FieldElement {
    public final long[] x;

    public Sect163FieldElement(BigInteger x) {
        super((byte) 3);
        
        // A BigInteger is accepted only if it is non-null, non-negative and at most 163 bits long.
        if (x == null || x.signum() < 0 || x.bitLength() > 163) {
            Logger3.fail("x value invalid for SecT163FieldElement");
            throw null;
        }

        long[] limbs = Limbs.fromBigInteger(x);
        // Folds any bits at position 163 and above back into limb 0 using x^163 = x^7 + x^6 + x^3
        // + 1. The mask then keeps only the low 35 bits of limb 2.
        long msw = limbs[2] >>> 35;
        limbs[0] ^= msw ^ (msw << 3) ^ (msw << 6) ^ (msw << 7);
        limbs[2] &= 0x7FFFFFFFFL;
        this.x = limbs;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Sect163FieldElement)) {
            return false;
        }
        long[] limbs = ((Sect163FieldElement)other).x;

        // Elements are always reduced, so limb-by-limb equality is the same as field equality.
        for (int i = 2; i >= 0; --i) {
            if (this.x[i] != limbs[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final FieldElement add(FieldElement other) {
        Sect163FieldElement f = (Sect163FieldElement)other;
        long[] z = new long[3];
        // Characteristic 2: adding coefficients is XOR, so no carries and no reduction are needed.
        z[0] = this.x[0] ^ f.x[0];
        z[1] = this.x[1] ^ f.x[1];
        z[2] = this.x[2] ^ f.x[2];
        return new Sect163FieldElement(z);
    }

    @Override
    public final FieldElement addOne() {
        long[] z = new long[3];
        // Flipping bit 0 adds the constant polynomial 1.
        z[0] = this.x[0] ^ 1L;
        z[1] = this.x[1];
        z[2] = this.x[2];
        return new Sect163FieldElement(z);
    }

    @Override
    public final int hashCode() {
        // XORs the limb hash with a fixed constant.
        return LongArrays.hash(this.x, 3) ^ 163763;
    }

    @Override
    public final FieldElement divide(FieldElement b) {
        return this.multiply(b.invert());
    }

    @Override
    public final int getFieldSize() {
        return 163;
    }

    @Override
    public final FieldElement invert() {
    	long[] p = new long[3];
    	long[] t0 = new long[3];
    	long[] t1 = new long[3];
    	long[] t2 = new long[6];
    	
    	// Zero has no inverse, so the failure is raised before any squaring happens.
    	if (Limbs.isZero(this.x)) {
    		Failures.raise();
    		return null;
    	}
    	
    	// inverse by a fixed chain of repeated squarings and multiplications
    	PointerUtils.squareExt(this.x, t2);
    	// After this step t0 = x^2 = x^(2(2^1-1)). Each squareN/multiply pair raises k in the
    	// exponent 2(2^k-1) through 2, 3, 6, 9, 18, 27, 54, 81 and 162, ending at x^(2^163-2).
    	// That is the inverse, because every nonzero element satisfies x^(2^163-1) = 1.
    	PointerUtils.reduce(t2, t0);
    	PointerUtils.squareN(1, t0, t1);
    	PointerUtils.multiply(t0, t1, t0);
    	PointerUtils.squareN(1, t1, t1);
    	PointerUtils.multiply(t0, t1, t0);
    	PointerUtils.squareN(3, t0, t1);
    	PointerUtils.multiply(t0, t1, t0);
    	PointerUtils.squareN(3, t1, t1);
    	PointerUtils.multiply(t0, t1, t0);
    	PointerUtils.squareN(9, t0, t1);
    	PointerUtils.multiply(t0, t1, t0);
    	PointerUtils.squareN(9, t1, t1);
    	PointerUtils.multiply(t0, t1, t0);
    	PointerUtils.squareN(27, t0, t1);
    	PointerUtils.multiply(t0, t1, t0);
    	PointerUtils.squareN(27, t1, t1);
    	PointerUtils.multiply(t0, t1, t0);
    	PointerUtils.squareN(81, t0, t1);
    	PointerUtils.multiply(t0, t1, p);
    	return new Sect163FieldElement(p);
        
    }

    @Override
    public final boolean isOne() {
        long[] x = this.x;
        if (x[0] != 1L) {
            return false;
        }
        for (int i = 1; i < 3; ++i) {
            if (x[i] != 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isZero() {
        return Limbs.isZero(this.x);
    }

    @Override
    public final FieldElement multiply(FieldElement b) {
    	long[] z = new long[3];
    	PointerUtils.multiply(this.x, ((Sect163FieldElement)b).x, z);
    	return new Sect163FieldElement(z);
    }

    @Override
    public final FieldElement multiplyPlusProduct(FieldElement b, FieldElement c, FieldElement pm) {
        long[] limbs = this.x;
        long[] bLimbs = ((Sect163FieldElement)b).x;
        long[] cLimbs = ((Sect163FieldElement)c).x;
        long[] pmLimbs = ((Sect163FieldElement)pm).x;
        long[] tt = new long[6];
        long[] t1 = new long[6];
        PointerUtils.multiplyExt(limbs, bLimbs, t1);
        PointerUtils.addExt(tt, t1, tt);
        long[] t2 = new long[6];
        PointerUtils.multiplyExt(cLimbs, pmLimbs, t2);
        PointerUtils.addExt(tt, t2, tt);
        long[] z = new long[3];
        PointerUtils.reduce(tt, z);
        return new Sect163FieldElement(z);
    }

    @Override
    public final FieldElement negate() {
        // In characteristic 2, -a equals a.
        return this;
    }

    @Override
    public final FieldElement sqrt() {
    	long[] bz = new long[3];
    	long[] z = new long[3];
    	long ux = PriceRanges.compactLongBits(this.x[0]);
    	long uy = PriceRanges.compactLongBits(this.x[1]);
    	long uz = PriceRanges.compactLongBits(this.x[2]);
    	// The low 32 bits of each compacted limb go straight into the result. The high 32 bits are
    	// gathered into z, multiplied by SQRT_FACTOR and XORed in.
    	z[0] = uy & 0xFFFFFFFF00000000L | ux >>> 32;
    	z[1] = uz >>> 32;
    	PointerUtils.multiply(z, PointerUtils.SQRT_FACTOR, bz);
    	bz[0] ^= 0xFFFFFFFFL & ux | uy << 32;
    	bz[1] ^= uz & 0xFFFFFFFFL;
    	return new Sect163FieldElement(bz);
    }

    @Override
    public final FieldElement square() {
        long[] limbs = this.x;
        long[] res = new long[3];
        long[] tt = new long[6];
        PointerUtils.squareExt(limbs, tt);
        PointerUtils.reduce(tt, res);
        return new Sect163FieldElement(res);
    }

    @Override
    public final FieldElement squarePlusProduct(FieldElement b, FieldElement c) {
        long[] limbs = this.x;
        long[] bLimbs = ((Sect163FieldElement)b).x;
        long[] cLimbs = ((Sect163FieldElement)c).x;
        long[] tt = new long[6];
        long[] t1 = new long[6];
        PointerUtils.squareExt(limbs, t1);
        PointerUtils.addExt(tt, t1, tt);
        long[] t2 = new long[6];
        PointerUtils.multiplyExt(bLimbs, cLimbs, t2);
        PointerUtils.addExt(tt, t2, tt);
        long[] z = new long[3];
        PointerUtils.reduce(tt, z);
        return new Sect163FieldElement(z);
    }

    @Override
    public final boolean testBitZero() {
        return (this.x[0] & 1L) != 0L;
    }

    @Override
    public final BigInteger toBigInteger() {
        return Limbs.toBigInteger(this.x);
    }

    /**
     * Stores the given array itself without checking it, so callers must pass three
     * already-reduced limbs.
     */
    public Sect163FieldElement(long[] x) {
        super((byte) 3);
        this.x = x;
    }
}

/*
 * Sets up the curve y^2 = x^3 + 3 over a 192-bit prime field, with the order and cofactor 1 set in
 * the constructor. fromBigInteger turns a value into a six-limb element, createPoint wraps
 * coordinates, and each instance keeps one infinity point.
 */
package unnamed;

import java.math.BigInteger;

public final class SecP192K1Curve extends CurveBase {
    public static final BigInteger PRIME;
    /**
     * Built once per curve instance with null coordinates and returned by getInfinity.
     */
    public final PointImpl infinity = new PointImpl(this, null, null, false);

    static {
        BigInteger prime = new BigInteger(1, HexUtils.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFEE37"));
        PRIME = prime;
    }

    public SecP192K1Curve() {
        super(PRIME);
        super.curveA = this.fromBigInteger(NumericConstants.ZERO);
        super.curveB = this.fromBigInteger(BigInteger.valueOf(3L));
        super.order = new BigInteger(1, HexUtils.decode("FFFFFFFFFFFFFFFFFFFFFFFE26F2FC170F69466A74DEFD8D"));
        super.cofactor = BigInteger.valueOf(1L);
        super.coordinateSystem = 2;
    }

    @Override
    public Point createPoint(FieldElement x, FieldElement y, boolean compressed) {
        return new PointImpl(this, x, y, compressed);
    }

    @Override
    public FieldElement fromBigInteger(BigInteger value) {
        FieldElement192 element = new FieldElement192((byte) 3);
        // Accepts only values with 0 <= value < FieldElement192.MODULUS. Null, negative or
        // too-large values log an error and return null.
        if(value != null && value.signum() >= 0 && value.compareTo(FieldElement192.MODULUS) < 0) {
            int[] limbs = NatUtils.fromBigInteger(value);
            // Reduce once when the value is not below the field prime.
            if(limbs[5] == -1) {
                // The full comparison against the prime limbs runs only when the top 32-bit limb
                // is all ones.
                int[] primeLimbs = FieldMath2.PRIME_LIMBS;
                if(NatUtils.greaterOrEqual(limbs, primeLimbs)) {
                    NatUtils.subtractFrom(primeLimbs, limbs);
                }
            }

            element.limbs = limbs;
            return element;
        } else {
            Logger3.error("x value invalid for SecP192K1FieldElement");
            return null;
        }
    }

    @Override
    public int getFieldSize() {
        // Recomputed from the prime's bit length on every call.
        return PRIME.bitLength();
    }

    @Override
    public Point getInfinity() {
        return this.infinity;
    }
}

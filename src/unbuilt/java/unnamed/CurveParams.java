/*
 * Prime-field curve whose coefficients and group order come from fixed hex constants and whose
 * cofactor is 8, with one point at infinity built per instance and returned by every getInfinity
 * call.
 */
package unnamed;

import java.math.BigInteger;

public final class CurveParams extends PrimeCurve {
    public static final BigInteger Q = Nat256Utils.toBigInteger(CurveFieldConstants.P);
    /**
     * Built with null coordinates, and because field initializers run after super(Q), it can
     * already refer to this curve.
     */
    public final CustomCurvePoint infinity = new CustomCurvePoint(this, null, null, false);

    public CurveParams() {
        super(Q);
        // Sign 1 reads the decoded bytes as a non-negative magnitude, so a set top bit cannot make
        // a value negative.
        curveA = fromBigInteger(new BigInteger(1, HexCodec.decode("2AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA984914A144")));
        curveB = fromBigInteger(new BigInteger(1, HexCodec.decode("7B425ED097B425ED097B425ED097B425ED097B425ED097B4260B5E9C7710C864")));
        order = new BigInteger(1, HexCodec.decode("1000000000000000000000000000000014DEF9DEA2F79CD65812631A5CF5D3ED"));
        cofactor = BigInteger.valueOf(8L);
        coordinateSystem = 4;
    }

    @Override
    public final CurvePoint createRawPoint(FieldElement x, FieldElement y, boolean withCompression) {
        return new CustomCurvePoint(this, x, y, withCompression);
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }
}

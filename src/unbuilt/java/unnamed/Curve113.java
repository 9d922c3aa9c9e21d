/*
 * Binary-field elliptic curve with cofactor 2 that makes its points as Sect113Point values and
 * packs points into a lookup table of 64-bit words. The constructor fills the inherited curve
 * parameters, and supportsCoordinateSystem accepts only the system it selects, 6.
 */
package unnamed;

import java.math.BigInteger;

public final class Curve113 extends F2mCurve
{
    public static final FieldElement[] AFFINE_ZS = {new Sect113FieldElement(CurveConstants.ONE)};
    /**
     * Point with no coordinates, created once and returned by every getInfinity call.
     */
    public final Sect113Point infinity;

    public Curve113() {
        super(113, 9, 0, 0);
        this.infinity = new Sect113Point(this, null, null, (byte) 1);
        super.coefficientA = new Sect113FieldElement(new BigInteger(1, HexCodec.decode("")));
        super.coefficientB = new Sect113FieldElement(new BigInteger(1, HexCodec.decode("")));
        super.order = new BigInteger(1, HexCodec.decode(""));
        super.cofactor = BigInteger.valueOf(2L);
        super.coordinateSystem = 6;
    }

    @Override
    public final CurvePoint createRawPoint(final FieldElement x, final FieldElement y) {
        return new Sect113Point(this, x, y, (byte) 1);
    }

    @Override
    public final CurvePoint createRawPointWithZs(final FieldElement x, final FieldElement y, final FieldElement[] zs) {
        return new Sect113Point(this, x, y, zs, (byte) 1);
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final ThemeUtils encodePoints(final CurvePoint[] points, final int count) {
        // Four longs per point, two for x and then two for y; with count 3 the array holds 12
        // longs and point 1 fills slots 4 to 7.
        final long[] words = new long[count * 4];
        int offset = 0;
        for (int i = 0; i < count; ++i) {
            final CurvePoint point = points[i];
            // Coordinates must be Sect113FieldElement or the cast throws ClassCastException, and
            // points must hold at least count entries.
            LongWords.copyTo(offset, ((Sect113FieldElement) point.x).words, words);
            LongWords.copyTo(offset + 2, ((Sect113FieldElement) point.y).words, words);
            offset += 4;
        }
        return new CurveLookupTable(this, count, words, (byte) 15);
    }

    @Override
    public final boolean supportsCoordinateSystem(final int coordinateSystem) {
        return coordinateSystem == 6;
    }

    @Override
    public final boolean isPrimeField() {
        return false;
    }
}

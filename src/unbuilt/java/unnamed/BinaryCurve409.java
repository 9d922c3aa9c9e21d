/*
 * Koblitz binary curve over a 409-bit field with a = 0, b = 1 and cofactor 4; only coordinate
 * system 6 is supported. The constructor fixes the curve constants and one point at infinity. The
 * point factories, the field-element factory and the lookup table all build FieldElement409 and
 * CurvePointImpl values tied to this curve, and copyCurve yields a fresh instance built the same
 * way.
 */
package unnamed;

import java.math.BigInteger;

public final class BinaryCurve409 extends BinaryCurve {
    public final CurvePointImpl infinityPoint;
    /**
     * One generator entry built from CurveConstants.UNIT, shared by all instances.
     */
    public static final FieldElement[] DEFAULT_GENERATORS = {new FieldElement409(CurveConstants.UNIT)};
    @Override
    public final EllipticCurve copyCurve() {
        return new BinaryCurve409();
    }
    public BinaryCurve409() {
        super(409, 87, 0, 0);
        // Created once per curve with null coordinates and returned by getInfinityPoint, so all
        // callers share this object.
        this.infinityPoint = new CurvePointImpl(this, null, null, (byte) 15);
        this.coefficientA = new FieldElement409(BigInteger.valueOf(0));
        this.coefficientB = new FieldElement409(BigInteger.valueOf(1));
        this.order = new BigInteger(1, HexCodec.decode("7FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE5F83B2D4EA20400EC4557D5ED3E3E7CA5B4B5C83B8E01E5FCF"));
        this.cofactor = BigInteger.valueOf(4);
        // Must agree with supportsCoordinateSystem, which accepts only this value.
        this.coordinateSystem = 6;
    }
    @Override
    public final boolean supportsCoordinateSystem(int i) {
        return i == 6;
    }
    @Override
    public final boolean isKoblitz() {
        return true;
    }
    @Override
    public final int getFieldSize() {
        return 409;
    }
    @Override
    public final CurvePoint getInfinityPoint() {
        return this.infinityPoint;
    }
    @Override
    public final LookupTable buildLookupTable(CurvePoint[] points, int count) {
        // Each point takes 14 longs: 7 for x followed by 7 for y
        long[] table = new long[(count * 14)];
        int offset = 0;
        for (int index = 0; index < count; index++) {
            CurvePoint point = points[index];
            // The casts assume every point belongs to this curve; any other field-element type
            // throws ClassCastException. With count 2, point 0 fills slots 0 to 13 and point 1
            // fills slots 14 to 27.
            LongArrays.copyInto(offset, ((FieldElement409) point.x).words, table);
            LongArrays.copyInto(offset + 7, ((FieldElement409) point.y).words, table);
            offset += 14;
        }
        return new PackedLookupTable(this, count, table, (byte) 29);
    }
    @Override
    public final PointMultiplier newMultiplier() {
        return new DefaultMultiplier((byte) 2);
    }
    @Override
    public final CurvePoint newPoint(FieldElement x, FieldElement y) {
        return new CurvePointImpl(this, x, y, (byte) 15);
    }
    @Override
    public final CurvePoint newPoint(FieldElement x, FieldElement y, FieldElement[] coordinates) {
        return new CurvePointImpl(this, x, y, coordinates, (byte) 15);
    }
    @Override
    public final FieldElement toFieldElement(BigInteger bigInteger) {
        return new FieldElement409(bigInteger);
    }
}

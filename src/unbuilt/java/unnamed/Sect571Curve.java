/*
 * Concrete curve of size 571 for the ECCurveBase framework: the constructor fills the inherited
 * fields, and the overrides build points, field elements and fresh curve instances of this one
 * type. A single infinity point and the static constants CURVE_B, AFFINE_ZS and CURVE_B_INVERSE
 * are created once and reused, and b packs a set of points into one long array for
 * Sect571LookupTable.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect571Curve extends ECCurveBase {
    /**
     * Built with null coordinates and returned by every m call, so all callers of one curve share
     * this instance.
     */
    public final Sect571Point infinity = new Sect571Point(this, null, null, (byte) 18);
    public static final Sect571FieldElement CURVE_B = new Sect571FieldElement(new BigInteger(1, HexParser.c("02F40E7E2221F295DE297117B7F3D62F5C6A97FFCB8CEFF1CD6BA8CE4A9A18AD84FFABBD8EFA59332BE7AD6756A66E294AFD185A78FF12AA520E4DE739BACA0C7FFEFF7F2955727A")));
    public static final FieldElement[] AFFINE_ZS = {new Sect571FieldElement(Sect571Constants.u)};
    /**
     * Computed once at class load from CURVE_B, which the earlier field order guarantees is
     * already set.
     */
    public static final Sect571FieldElement CURVE_B_INVERSE = (Sect571FieldElement) CURVE_B.tryInverse();

    public Sect571Curve() {
        // The first argument 571 is the same value l reports.
        super(571, 2, 5, 10);
        BigInteger bigInteger = BigInteger.valueOf(1L);
        this.b = new Sect571FieldElement(bigInteger);
        this.c = CURVE_B;
        this.d = new BigInteger(1, HexParser.c("03FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE661CE18FF55987308059B186823851EC7DD9CA1161DE93D5174D66E8382E9BB2FE84E47"));
        this.e = BigInteger.valueOf(2L);
        this.f = 6;
    }

    @Override
    public final CurveInterface a() {
        // Returns a new instance rather than this, so it carries its own infinity point.
        return new Sect571Curve();
    }

    @Override
    public final ThemeUtils b(cq5[] eCPointArr, int i) {
        // Each point takes 18 longs: i points need i * 18, and point k starts at k * 18, so point
        // 2 fills slots 36 to 53.
        long[] jArr = new long[i * 18];
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            cq5 eCPoint = eCPointArr[i3];
            // Element b of the point goes at offset i2 and element c at i2 + 9, splitting each
            // 18-long slice in half.
            Colors.a(i2, ((Sect571FieldElement) eCPoint.b).d, jArr);
            Colors.a(i2 + 9, ((Sect571FieldElement) eCPoint.c).d, jArr);
            i2 += 18;
        }
        return new Sect571LookupTable(this, i, jArr, (byte) 2);
    }

    @Override
    public final cq5 e(FieldElement fieldElement, FieldElement fieldElement2) {
        return new Sect571Point(this, fieldElement, fieldElement2, (byte) 18);
    }

    @Override
    public final cq5 f(FieldElement fieldElement, FieldElement fieldElement2, FieldElement[] fieldElementArr) {
        return new Sect571Point(this, fieldElement, fieldElement2, fieldElementArr, (byte) 18);
    }

    @Override
    public final FieldElement j(BigInteger bigInteger) {
        return new Sect571FieldElement(bigInteger);
    }

    @Override
    public final int l() {
        return 571;
    }

    @Override
    public final cq5 m() {
        return this.infinity;
    }

    @Override
    public final boolean s(int i) {
        // True only for 6, the same value the constructor stores in f.
        return i == 6;
    }

    @Override
    public final boolean u() {
        return false;
    }
}

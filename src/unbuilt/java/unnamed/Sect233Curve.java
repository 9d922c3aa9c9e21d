/*
 * Curve object whose constructor passes 233, 74, 0 and 0 to its base class and sets the base's b,
 * c, d, e and f fields. Points are bq5 objects, field elements are jyh objects, and a() builds a
 * new instance instead of returning this one.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect233Curve extends wo5 {
    public static final n49[] DEFAULT_POINTS = {new jyh(to5.u)};
    public final bq5 infinityPoint;
    
    public Sect233Curve() {
        super(233, 74, 0, 0);
        // Created once per curve with null coordinates and returned by m().
        this.infinityPoint = new bq5(this, null, null, (byte)10);
        this.b = new jyh(BigInteger.valueOf(0L));
        this.c = new jyh(BigInteger.valueOf(1L));
        // Reading the hex with signum 1 makes it an unsigned magnitude, so the leading 8 does not
        // make the value negative.
        this.d = new BigInteger(1, q08.c("8000000000000000000000000000069D5BB915BCD46EFB1AD5F173ABDF"));
        this.e = BigInteger.valueOf(4L);
        this.f = 6;
    }
    
    @Override
    public final bp5 a() {
        return new Sect233Curve();
    }
    
    @Override
    public final x0p b(final cq5[] array, final int n) {
        // Eight longs per point: x's words go at offset n2 and y's at n2 + 4, through l2o.g. For
        // example, point 2 starts at index 16 and its y part at 20.
        final long[] array2 = new long[n * 8];
        int i = 0;
        int n2 = 0;
        while (i < n) {
            final cq5 point = array[i];
            l2o.g(n2, ((jyh)point.b).d, array2);
            l2o.g(n2 + 4, ((jyh)point.c).d, array2);
            ++i;
            n2 += 8;
        }
        return new sk4(this, n, array2, (byte)24);
    }
    
    @Override
    public final y0p c() {
        return new w07((byte)2);
    }
    
    @Override
    public final cq5 e(final n49 fieldElement, final n49 fieldElement2) {
        return new bq5(this, fieldElement, fieldElement2, (byte)10);
    }
    
    @Override
    public final cq5 f(final n49 fieldElement, final n49 fieldElement2, final n49[] array) {
        return new bq5(this, fieldElement, fieldElement2, array, (byte)10);
    }
    
    @Override
    public final n49 j(final BigInteger bigInteger) {
        return new jyh(bigInteger);
    }
    
    @Override
    public final int l() {
        // Same value as the first argument given to the base constructor.
        return 233;
    }
    
    @Override
    public final cq5 m() {
        return this.infinityPoint;
    }
    
    @Override
    public final boolean u() {
        return true;
    }
    
    @Override
    public final boolean s(final int n) {
        // True only for 6, the value stored in f.
        return n == 6;
    }
}

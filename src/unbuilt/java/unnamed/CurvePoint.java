/*
 * Pair of big-integer coordinates with value equality, plus a factory that turns a byte-encoded
 * scalar into a point by multiplying the curve generator. decodePoint reads the input as an
 * unsigned big-endian number and keeps it as x. It takes y from the product's encoding without its
 * first byte, read the same way.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Arrays;

public final class CurvePoint {

    public final BigInteger x;
    public final BigInteger y;

    public CurvePoint(BigInteger x, BigInteger y) {
        this.x = x;
        this.y = y;
    }

    public static CurvePoint decodePoint(byte[] encoded) {
        BigInteger unsignedX = new BigInteger(1, encoded);
        CurveParams params = CurveConstants.curve;

        // reduce modulo the curve order, multiply the generator by it and drop the encoding prefix byte
        BigInteger x = (unsignedX.bitLength() > params.order.bitLength())
                ? unsignedX.mod(params.order) : unsignedX;
        byte[] encodedX = new PointMultiplier((byte) 0)
                .multiply(params.generator, x).encode(false);
        BigInteger unsignedY = new BigInteger(1, Arrays.copyOfRange(encodedX, 1, encodedX.length));
        // x keeps the unreduced input, not the scalar that was multiplied.
        CurvePoint point = new CurvePoint(unsignedX, unsignedY);
        return point;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CurvePoint that = (CurvePoint) o;

        if (!x.equals(that.x)) return false;
        return y.equals(that.y);
    }

    @Override
    public int hashCode() {
        int result = x.hashCode();
        result = 31 * result + y.hashCode();
        return result;
    }
}

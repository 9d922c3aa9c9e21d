/*
 * Holds two two-component BigInteger vectors with a prime, an order and a 16-bit curve id,
 * checking both vectors before any element is copied.
 */
package unnamed;

import java.math.BigInteger;

public final class VectorPairKey {
    public final BigInteger v1x;
    public final BigInteger v1y;
    public final BigInteger v2x;
    public final BigInteger v2y;
    public final BigInteger prime;
    public final BigInteger order;
    public final short curveId;

    public VectorPairKey(BigInteger[] v1, BigInteger[] v2, BigInteger prime, BigInteger order, int curveId) {
        // Both checks run before any element is read, so a one-element array is reported by its
        // name instead of failing on index 1; a null array fails at values.length.
        requireTwoValues(v1, "v1");
        requireTwoValues(v2, "v2");
        this.v1x = v1[0];
        this.v1y = v1[1];
        this.v2x = v2[0];
        this.v2y = v2[1];
        this.prime = prime;
        this.order = order;
        // The cast keeps only the low 16 bits of curveId. For example, 65537 becomes 1.
        this.curveId = (short) curveId;
    }

    public static void requireTwoValues(BigInteger[] values, String name) {
        // The or-chain stops at the length test, so the null checks never index past a short
        // array.
        if (values.length != 2 || values[0] == null || values[1] == null) {
            ArgumentErrors.throwError(StringUtils2.concat("'", name, "' must consist of exactly 2 (non-null) values"));
        }
    }
}

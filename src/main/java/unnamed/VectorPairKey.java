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

    /**
     * Both arrays are checked before any field is set, so a bad argument leaves no partly built
     * object.
     */
    public VectorPairKey(BigInteger[] bigIntegerArr, BigInteger[] bigIntegerArr2, BigInteger bigInteger, BigInteger bigInteger2, int i) {
        requireTwoValues(bigIntegerArr, "v1");
        requireTwoValues(bigIntegerArr2, "v2");
        this.v1x = bigIntegerArr[0];
        this.v1y = bigIntegerArr[1];
        this.v2x = bigIntegerArr2[0];
        this.v2y = bigIntegerArr2[1];
        this.prime = bigInteger;
        this.order = bigInteger2;
        // The cast keeps only the low 16 bits of i. For example, 65537 becomes 1.
        this.curveId = (short) i;
    }

    public static void requireTwoValues(BigInteger[] bigIntegerArr, String arg) {
        if (bigIntegerArr.length != 2 || bigIntegerArr[0] == null || bigIntegerArr[1] == null) {
            ArgumentErrors.throwError(StringUtils2.concat("'", arg, "' must consist of exactly 2 (non-null) values"));
        }
    }
}

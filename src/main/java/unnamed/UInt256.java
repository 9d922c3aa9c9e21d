/*
 * Holds the largest unsigned 256-bit value, 2^256 - 1. It is computed once by shifting one left
 * 256 bits and subtracting one.
 */
package unnamed;

import java.math.BigInteger;

public abstract class UInt256 {
    public static final BigInteger UINT256_MAX;

    static {
        BigInteger bigInteger = BigInteger.ONE;
        BigInteger bigInteger2 = bigInteger.shiftLeft(256);
        bigInteger2.getClass();
        bigInteger = bigInteger2.subtract(bigInteger);
        bigInteger.getClass();
        UINT256_MAX = bigInteger;
    }
}

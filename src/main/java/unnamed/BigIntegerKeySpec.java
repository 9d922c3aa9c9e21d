/*
 * Bare mutable KeySpec holding four public BigInteger fields g, p, q, y.
 */
package unnamed;

import java.math.BigInteger;
import java.security.spec.KeySpec;

public final class BigIntegerKeySpec implements KeySpec {
    public BigInteger g;
    public BigInteger p;
    public BigInteger q;
    public BigInteger y;
}

/*
 * CborItem2 exposing an integer value both as BigInteger and as long.
 */
package unnamed;

import java.math.BigInteger;

public interface IntegerValue4 extends CborItem2 {
    BigInteger bigIntegerValue();

    long longValue();
}

/*
 * Shared BigInteger constants for zero, one and two; initializing the interface also calls
 * initialize, whose created values are discarded.
 */
package unnamed;

import java.math.BigInteger;

public interface NumericConstants {

  BigInteger ZERO = BigInteger.ZERO;

  BigInteger ONE = BigInteger.ONE;

  BigInteger TWO = BigInteger.valueOf(2);

  boolean initialized = initialize();

  static boolean initialize() {
    BigInteger.valueOf(3);
    BigInteger.valueOf(4);
    BigInteger.valueOf(8);
    return true;
  }
}

/*
 * zp5 key parameters with an extra name. Every other constructor argument goes straight to the zp5
 * constructor.
 */
package unnamed;

import java.math.BigInteger;

public final class NamedKeyParams extends zp5 {

   public final String name;

   public NamedKeyParams(String name, bp5 algorithm, cq5 encoding, BigInteger modulus, BigInteger exponent, byte[] metadata) {
      super(algorithm, encoding, modulus, exponent, metadata);
      this.name = name;
   }
}

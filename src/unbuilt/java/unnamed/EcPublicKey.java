/*
 * Public key parsed from an encoding of exactly twice the scheme's field size: the first half is
 * one coordinate and the second half the other, so a 32-byte field needs 64 bytes.
 */
package unnamed;

public final class EcPublicKey extends ValueHolder7 {
   public final EcPoint point;

   public EcPublicKey(SignatureScheme scheme, byte[] encoded) {
      super(scheme, false);
      int size = scheme.info.getFieldSize();
      int length = encoded.length;
      int expected = size * 2;
      if (length != expected) {
         Logger3.illegalArgument("public key encoding does not match parameters");
         throw null;
      } else {
         this.point = new EcPoint(ArrayUtils3.copyOfRange(encoded, 0, size), ArrayUtils3.copyOfRange(encoded, size, expected), (byte) 3);
      }
   }
}

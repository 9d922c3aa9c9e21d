/*
 * Lists four delivery outcomes, each holding a fixed one-byte code from zero to three.
 */
package unnamed;

public enum DeliveryStatus2 {
   UNKNOWN(0),
   SUCCESS(1),
   FAILURE(2),
   BACKOFF(3);

   public final byte code;

   DeliveryStatus2(int code) {
      this.code = (byte)code;
   }
}

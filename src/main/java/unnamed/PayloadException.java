/*
 * Abstract exception base whose message is "Payload ", then the type, a space and the message.
 */
package unnamed;

public abstract class PayloadException extends WrappedThrowable3 {
   public PayloadException(String type, String message) {
      super(StringConcat.concat("Payload ", type, " ", message), null);
   }
}

/*
 * Exception that carries only a message, which it passes straight to WrappedException.
 */
package unnamed;

public class MessageException extends WrappedException {
   public MessageException(String message) {
      super(message);
   }
}

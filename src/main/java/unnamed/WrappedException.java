/*
 * Abstract Throwable base whose subclasses carry a message and may also carry a cause.
 */
package unnamed;

public abstract class WrappedException extends Throwable {
   public WrappedException(String message, Throwable cause) {
      super(message, cause);
   }

   public WrappedException(String message) {
      super(message);
   }
}

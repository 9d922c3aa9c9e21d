/*
 * WalletException for MoonPay frame failures: the host leaving the screen, a load failure with its
 * reason appended, or any given message and cause.
 */
package unnamed;

public final class MoonPayFrameException extends WalletException {
   public MoonPayFrameException() {
      super("MoonPay frame host left the screen", null);
   }

   public MoonPayFrameException(String reason) {
      super("MoonPay frame failed to load: ".concat(reason), null);
   }

   public MoonPayFrameException(String message, Throwable cause) {
      super(message, cause);
   }
}

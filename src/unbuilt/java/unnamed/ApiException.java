/*
 * Checked exception that carries an error code, a retry flag and extra details.
 */
package unnamed;

public final class ApiException extends Exception {
   public final ErrorCode code;
   public final boolean retryable;
   public final ErrorDetails details;

   public ApiException(ErrorCode code, boolean retryable, ErrorDetails details, Throwable cause) {
      // The code's toString becomes the message, so a null code throws.
      super(code.toString(), cause);
      this.code = code;
      this.retryable = retryable;
      this.details = details;
   }
}

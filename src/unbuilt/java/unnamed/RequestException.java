/*
 * Checked exception carrying an error category, optional details and a retryable flag, with the
 * category's text as its message.
 */
package unnamed;

public final class RequestException extends Exception {
    public final ErrorCategory error;
    public final ErrorDetails details;
    public final boolean retryable;

    public RequestException(ErrorCategory error, Throwable cause, boolean retryable, ErrorDetails details) {
        super(error.toString(), cause);
        this.error = error;
        this.retryable = retryable;
        this.details = details;
    }

    public RequestException(ErrorCategory error, Throwable cause, ErrorDetails details, int mask) {
        // Mask value 2 drops the cause, 4 makes retryable false and 8 drops the details; for
        // example, mask 4 keeps cause and details with retryable false, and mask 0 gives true.
        this(error, (mask & 2) != 0 ? null : cause, (mask & 4) == 0, (mask & 8) != 0 ? null : details);
    }
}

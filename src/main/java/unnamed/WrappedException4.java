/*
 * Checked exception whose getCause returns its own cause field. Only the two-argument constructor
 * sets that field, so a message-only instance reports a null cause.
 */
package unnamed;

public class WrappedException4 extends Exception {
    public Exception cause;

    public WrappedException4(String message) {
        super(message);
    }

    public WrappedException4(String message, Exception cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}

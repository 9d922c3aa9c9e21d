/*
 * IllegalStateException that keeps the wrapped exception in its own field, and getCause returns
 * that field rather than the superclass cause.
 */
package unnamed;

public final class WrappedStateException
extends IllegalStateException {
    public final Exception cause;

    public WrappedStateException(String message, Exception exception) {
        super(message);
        this.cause = exception;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}

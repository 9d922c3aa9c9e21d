/*
 * Unchecked exception that wraps another throwable as its cause and adds no message of its own.
 */
package unnamed;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(Throwable cause) {
        super(cause);
    }
}

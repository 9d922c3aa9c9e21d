/*
 * Wraps any Throwable as a WrapperException with it as the cause.
 */
package unnamed;

public final class ErrorWrapper
extends WrapperException {
    public ErrorWrapper(Throwable cause) {
        super(cause);
    }
}

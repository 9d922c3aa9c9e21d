/*
 * Wraps a throwable as the cause and reuses its message; null gives a null message.
 */
package unnamed;

public final class ThrowableWrapper extends ChainedException {
    public ThrowableWrapper(Throwable throwable) {
        super(throwable != null ? throwable.getMessage() : null, throwable);
    }
}

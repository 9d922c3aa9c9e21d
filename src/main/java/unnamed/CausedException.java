/*
 * A checked exception that stores its cause in its own field and returns that field from getCause.
 */
package unnamed;

public final class CausedException extends Exception {
    public final Exception cause;

    public CausedException(String message, Exception cause) {
        super(message);
        this.cause = cause;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}

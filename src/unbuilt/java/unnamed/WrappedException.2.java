package unnamed;

public final class WrappedException extends Exception {
    /**
     * Exception(cause) sets the message to cause.toString(), or to null when the cause is null.
     */
    public WrappedException(final Throwable cause) {
        super(cause);
    }
}

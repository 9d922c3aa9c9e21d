package unnamed;

/**
 * Throwable that keeps its message in a field.
 */
public final class ErrorWithMessage extends Throwable {
    /**
     * getMessage returns this field.
     */
    public final String message;

    public ErrorWithMessage(final String message) {
        super(message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}

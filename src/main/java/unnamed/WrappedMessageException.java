/*
 * An exception with no cause whose getMessage returns the message kept in its own field.
 */
package unnamed;

public final class WrappedMessageException extends ChainedException {
    public final String message;

    public WrappedMessageException(String message) {
        super(message, null);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}

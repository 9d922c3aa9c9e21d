/*
 * Exception with no cause whose getMessage returns the string stored when it was built.
 */
package unnamed;

public final class NamedError extends ChainedException {
    public final String message;

    public NamedError(String message) {
        super(message, null);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}

/*
 * Unchecked exception that extends IllegalStateException and passes only a message string up to
 * its parent.
 */
package unnamed;

public final class InvalidStateException extends IllegalStateException {
    public InvalidStateException(String message) {
        super(message);
    }
}

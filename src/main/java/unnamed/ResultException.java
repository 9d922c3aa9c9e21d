/*
 * Unchecked exception carrying a message and, through the second constructor, an underlying cause.
 */
package unnamed;

public final class ResultException extends RuntimeException {
    public ResultException(String message) {
        super(message);
    }

    public ResultException(String message, Throwable cause) {
        super(message, cause);
    }
}

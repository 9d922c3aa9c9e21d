/*
 * Exception type for rejected arguments; it only passes a message to BaseException.
 */
package unnamed;

public final class InvalidArgumentException extends BaseException {
    public InvalidArgumentException(String message) {
        super(message);
    }
}

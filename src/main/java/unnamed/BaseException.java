/*
 * A checked exception with a message and an optional cause; the flags argument is not stored.
 */
package unnamed;

public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause, int flags) {
        super(message, cause);
    }
}

/*
 * Abstract checked exception base that holds a message and the exception that caused it.
 */
package unnamed;

public abstract class ChainException extends Exception {
    public ChainException(String message, Throwable cause) {
        super(message, cause);
    }
}

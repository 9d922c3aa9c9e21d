/*
 * Abstract checked exception base that hands its message and cause to Exception.
 */
package unnamed;

public abstract class AppException extends Exception {
    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}

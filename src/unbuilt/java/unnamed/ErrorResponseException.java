/*
 * Error response type that passes its message and details straight to the base class.
 */
package unnamed;

public final class ErrorResponseException extends BaseErrorResponse {
    public ErrorResponseException(String message, String details) {
        super(message, details);
    }
}

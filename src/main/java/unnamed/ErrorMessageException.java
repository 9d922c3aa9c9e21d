/*
 * Exception that passes null to WrapperException and reports the string given at construction as
 * its message.
 */
package unnamed;

public final class ErrorMessageException extends WrapperException {
    public final String message;

    public ErrorMessageException(String message) {
        super(null);
        this.message = message;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}

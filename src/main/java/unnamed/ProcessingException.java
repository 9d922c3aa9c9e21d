/*
 * Exception that carries a message and a cause, and passes 0 as BaseException's third argument.
 */
package unnamed;

public final class ProcessingException extends BaseException {
    public ProcessingException(String message, Throwable cause) {
        super(message, cause, 0);
    }
}

/*
 * Exception carrying a message and a cause, passing 0 as BaseException's third argument.
 */
package unnamed;

public final class ProviderException extends BaseException {
    public ProviderException(String message, Throwable cause) {
        super(message, cause, 0);
    }
}

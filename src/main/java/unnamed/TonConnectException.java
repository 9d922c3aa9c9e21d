/*
 * Abstract Throwable base that only forwards a message and cause upward.
 */
package unnamed;

public abstract class TonConnectException extends Throwable {
    public TonConnectException(String message, Throwable cause) {
        super(message, cause);
    }
}

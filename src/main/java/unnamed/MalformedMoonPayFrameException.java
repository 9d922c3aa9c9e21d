/*
 * Wallet exception for malformed frame messages; the one-argument form adds a fixed prefix and
 * sets no cause.
 */
package unnamed;

public final class MalformedMoonPayFrameException extends WalletException {

    public MalformedMoonPayFrameException(String s) {
        super("Malformed MoonPay frame message: ".concat(s), null);
    }

    public MalformedMoonPayFrameException(String msg, Throwable cause) {
        super(msg, cause);
    }
}

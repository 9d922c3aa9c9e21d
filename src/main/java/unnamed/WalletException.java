package unnamed;

/**
 * The wallet's exception. The kind number tells its cases apart: ComponentHolder keeps one of kind 25
 * (in IconWidgets.cachedValueB), RealtimeSubscription fails its pending calls with one of kind 21.
 */
public class WalletException extends Exception {
    public final byte kind;

    public WalletException(byte kind) {
        this.kind = kind;
    }

    /** With a message and cause (the MoonPay frame exceptions). */
    public WalletException(String message, Throwable cause) {
        super(message, cause);
        this.kind = 0;
    }
}

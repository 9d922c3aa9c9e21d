/*
 * WalletConnect exception tagged with a kind byte, whose message is either given by the caller or
 * looked up from the kind.
 */
package unnamed;

import com.walletconnect.android.internal.common.exception.WalletConnectException;

public final class WalletConnectFailure extends WalletConnectException {
    public final byte kind;
    public final String message;

    public WalletConnectFailure(final String message, byte kind) {
        super(message);
        this.kind = kind;
        this.message = message;
    }

    /**
     * Kinds 2, 3, 5, 6 and 7 have their own text; every other kind, including 0, 1 and 4, gets the
     * empty event-field text.
     */
    private static String messageFor(byte kind) {
        if (kind == 2) return "Invalid Session Properties requested";
        if (kind == 3) return "Request topic, method and params fields cannot be empty. ChainId must be CAIP-2 compliant";
        if (kind == 5) return "Session proposal expired";
        if (kind == 6) return "Unauthorized event is not authorized for given chain";
        if (kind == 7) return "Unauthorized method is not authorized for given chain";
        return "Event name and data fields cannot be empty. ChainId must be CAIP-2 compliant";
    }

    @Override
    public final String getMessage() {
        // Every case returns the stored message, so getMessage gives the same result for any kind.
        switch (kind) {
            case 0:
                return message;
            case 1:
                return message;
            case 2:
                return message;
            case 3:
                return message;
            case 4:
                return message;
            case 5:
                return message;
            case 6:
                return message;
            case 7:
                return message;
            default:
                return message;
        }
    }

    public WalletConnectFailure(byte kind) {
        // messageFor is called twice, for the superclass and for the field, and returns the same
        // text both times.
        super(messageFor(kind));
        this.kind = kind;
        this.message = messageFor(kind);
    }
}

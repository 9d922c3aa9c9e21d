/*
 * Exception that carries a MoonPay connection state and a testnet flag, and puts the state's
 * description after a fixed message prefix.
 */
package unnamed;

public final class MoonPayConnectionException extends BaseException {
    public final ConnectionState2 request;
    public final boolean testnet;

    public MoonPayConnectionException(final ConnectionState2 request, final boolean testnet) {
        // A null request fails here, before either field is set.
        super("MoonPay connection is ".concat(request.description), null, 0);
        this.request = request;
        this.testnet = testnet;
    }
}

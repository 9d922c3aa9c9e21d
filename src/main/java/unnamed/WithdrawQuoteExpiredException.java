/*
 * BaseException subclass whose constructor always supplies the same fixed message.
 */
package unnamed;

public final class WithdrawQuoteExpiredException extends BaseException {
    public WithdrawQuoteExpiredException() {
        super("withdraw quote expired");
    }
}

/*
 * Two payment helpers: an always-throwing failure reporter and a variable-length integer size.
 */
package unnamed;

public final class BtcPaymentUtils {
    public static final BtcPaymentUtils INSTANCE = new BtcPaymentUtils();

    public static void throwBtcPayment(String reason) {
        throw new QuoteRejectedException(new PaymentFailure("btc payment ".concat(reason)));
    }

    /**
     * 252 gives 1, 253 gives 3, 70000 gives 5, and negative values give 1.
     */
    public static long varIntSize(long value) {
        if (value <= 252) {
            return 1L;
        }
        if (value <= 65535) {
            return 3L;
        }
        return 5L;
    }
}

/*
 * Data key for one quote request; canQuote decides if a quote may be requested.
 */
package unnamed

import java.math.BigDecimal

data class QuoteKey(
    val setup: PaymentSetup,
    val amount: BigDecimal?,
    val attempt: Int,
    val refresh: Boolean,
    val request: Int,
) {
    /**
     * A missing method or amount gives false, since a null amount counts as zero.
     */
    val canQuote: Boolean
        get() = setup.provider != null &&
            setup.method?.isP2p == false &&
            (amount?.signum() ?: 0) > 0
}

/*
 * Holds the parameters for opening a position: wallet, market index, side, quote margin, leverage,
 * optional auto-close settings and optional limit price.
 */
package unnamed

import unnamed.PerpsAutoCloseDraft as PriceDetails

import java.math.BigDecimal

data class Open(
    override val walletId: String,
    override val marketIndex: Int,
    val side: Pricing,
    val marginQuote: BigDecimal,
    val leverage: Int,
    val autoClose: PriceDetails?,
    val limitPrice: BigDecimal?,
) : CloseIntent {
    /**
     * A null limitPrice gives OPEN, and any non-null price gives OPEN_LIMIT.
     */
    override val type: MarginType
        get() = if (limitPrice == null) MarginType.OPEN else MarginType.OPEN_LIMIT
}

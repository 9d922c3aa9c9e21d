/*
 * Close intent that adds or removes a quote amount of margin for one wallet and market.
 */
package unnamed

import java.math.BigDecimal

data class Margin2(
    override val walletId: String,
    override val marketIndex: Int,
    val amountQuote: BigDecimal, val add: Boolean) : CloseIntent {
    /**
     * The add flag alone picks the type: true gives MARGIN_ADD, false gives MARGIN_REMOVE.
     */
    override val type: MarginType
        get() = if (this.add) {
            MarginType.MARGIN_ADD
        } else {
            MarginType.MARGIN_REMOVE
        }

    override fun toString(): String =
        "Margin(walletId=$walletId, marketIndex=$marketIndex, amountQuote=$amountQuote, add=$add)"
}

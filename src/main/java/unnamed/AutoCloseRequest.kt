/*
 * Close intent for one wallet and market, carrying an optional auto-close target.
 */
package unnamed

import unnamed.PerpsAutoCloseDraft as PriceDetails

data class AutoCloseRequest(
    override val walletId: String,
    override val marketIndex: Int,
    val target: PriceDetails?,
) : CloseIntent {
    /**
     * A getter, not a constructor property, so data-class equals and copy ignore it.
     */
    override val type: MarginType get() = MarginType.AUTO_CLOSE

    override fun toString(): String =
        "AutoClose(walletId=$walletId, marketIndex=$marketIndex, target=$target)"
}

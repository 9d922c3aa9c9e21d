/*
 * Identifies a market by wallet id and index, with a custom string form.
 */
package unnamed

data class MarketKey(
    override val walletId: String,
    val marketIndex: Int,
) : EventSource3 {

    override fun toString(): String = "Market(walletId=$walletId, marketIndex=$marketIndex)"
}

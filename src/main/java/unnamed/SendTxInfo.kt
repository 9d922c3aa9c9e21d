/*
 * Holds an asset id, symbol and Double amount, compared by value.
 */
package unnamed

data class SendTxInfo(
    val assetId: String,
    val symbol: String,
    val amount: Double,
)

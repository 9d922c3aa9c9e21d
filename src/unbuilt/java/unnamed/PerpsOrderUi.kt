/*
 * Pairs a trade record with its preformatted display strings.
 */
package unnamed

data class PerpsOrderUi(
    val order: TradeRecord,
    val amountFormat: String,
    val limitPriceFormat: String,
    val takeProfitFormat: String?,
    val stopLossFormat: String?,
)

package unnamed

/**
 * A market of the home's perps shelf (Shelf.markets): the perps API's market index and symbol, its mark
 * price and its 24h price change in percent, as the trading screen answers them.
 */
data class Listing2(
    val marketIndex: Int,
    val symbol: String,
    val price: String?,
    val change24h: String?,
)

package unnamed

/** The decimals of a perps market's prices, sizes and quote amounts (PerpsOrderService builds it). */
data class TokenDecimals(
    @JvmField val priceDecimals: Int,
    @JvmField val sizeDecimals: Int,
    @JvmField val quoteDecimals: Int,
)

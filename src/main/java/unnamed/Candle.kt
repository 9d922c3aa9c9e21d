package unnamed

import kotlinx.serialization.Serializable

/**
 * One bar of the candles API (GetCandlesResponse.candles): prices and volume as decimal strings, and
 * whether the bar is hidden. Its time is not held: it follows from the response's startTs and the bar's position.
 */
@Serializable
data class Candle(
    val open: String? = null,
    val high: String? = null,
    val low: String? = null,
    val close: String? = null,
    val volume: String? = null,
    val hidden: Boolean? = null,
)

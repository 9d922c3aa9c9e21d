package unnamed

import kotlinx.serialization.Serializable

/**
 * Push message carrying candle data for a feed.
 */
@Serializable
data class CandlesPush(
    val feedId: String? = null,
    val data: GetCandlesResponse
)

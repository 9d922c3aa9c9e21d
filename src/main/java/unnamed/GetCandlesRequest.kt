package unnamed

import kotlinx.serialization.Serializable

/**
 * Range bounds and limit are optional; absent ones decode as null.
 */
@Serializable
data class GetCandlesRequest(
    val ticker: String,
    val resolution: CandleResolution,
    val startTs: Long? = null,
    val endTs: Long? = null,
    val limit: Int? = null,
)

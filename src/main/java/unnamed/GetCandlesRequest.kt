/*
 * Serializable candle query for one ticker and resolution; start_ts, end_ts and limit are optional
 * and default to null.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class GetCandlesRequest(
    val ticker: String,
    val resolution: CandleResolution,
    @SerialName("start_ts")
    val startTs: Long? = null,
    @SerialName("end_ts")
    val endTs: Long? = null,
    val limit: Int? = null,
)

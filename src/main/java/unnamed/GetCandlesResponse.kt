/*
 * Serializable candle series for one ticker and resolution; JSON start_ts maps to startTs, and
 * sourceTickers may be absent.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class GetCandlesResponse(
  val ticker: String,
  val resolution: String,
  @SerialName("start_ts")
  val startTs: Long,
  val candles: List<Candle>,
  val sourceTickers: List<String>? = null
)

package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** GetCandlesRequest.resolution; serial names as SerializerProvider24 lists them, in that order. */
@Serializable
@SerialName("io.kandelabrapi.models.GetCandlesRequest.Resolution")
enum class CandleResolution {
    @SerialName("1m") _1m,
    @SerialName("5m") _5m,
    @SerialName("15m") _15m,
    @SerialName("1h") _1h,
    @SerialName("4h") _4h,
    @SerialName("1d") _1d,
    @SerialName("1w") _1w,
    @SerialName("1mo") _1mo,
}

package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Which way the current price last moved, for its price level marker (PriceLevelMarker.direction). */
@Serializable
@SerialName("com.peldevex.chart.options.PriceLevelMarker.Direction")
enum class PriceLevelDirection {
    @SerialName("up")
    Up,

    @SerialName("down")
    Down,
}

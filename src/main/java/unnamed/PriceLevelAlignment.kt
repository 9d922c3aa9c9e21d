package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Which side of the chart a price level marker's label sits on (PriceLevelMarker.align). */
@Serializable
@SerialName("com.peldevex.chart.options.PriceLevelMarker.Alignment")
enum class PriceLevelAlignment {
    @SerialName("left")
    Left,

    @SerialName("right")
    Right,
}

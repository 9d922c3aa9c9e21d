package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

/** The chart's background option: its [type] ("solid" unless given) and [color]. */
@Serializable(with = BackgroundOptionsSerializer::class)
data class BackgroundOptions(val type: String = "solid", val color: String) {
    /** As BackgroundOptionsSerializer builds it: [seen] has bit 1 for type and bit 2 for color (required). */
    constructor(seen: Int, type: String?, color: String?) : this(
        if (seen and 1 != 0) type!! else "solid",
        if (seen and 2 != 0) color!! else throw MissingFieldException("color", "com.peldevex.chart.options.BackgroundOptions"),
    )
}

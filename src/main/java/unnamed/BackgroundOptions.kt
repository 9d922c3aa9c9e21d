package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

/**
 * The chart layout's background (LayoutOptions.background, first-commit name `Background` there): a type,
 * "solid" unless given, and a colour string. BackgroundOptionsSerializer builds it from what it read
 * ([seen]: bit 1 type, bit 2 color, which is required).
 */
@Serializable(with = BackgroundOptionsSerializer::class)
data class BackgroundOptions(val type: String = "solid", val color: String) {
    constructor(seen: Int, type: String?, color: String?) : this(
        if ((seen and 1) != 0) type!! else "solid",
        if ((seen and 2) != 0) color!! else throw MissingFieldException("color", BackgroundOptionsSerializer.descriptor.serialName)
    )
}

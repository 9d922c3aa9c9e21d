package unnamed
import kotlinx.serialization.Serializable as RouteTarget

/**
 * Both preset fields default to null, so it can be built with no arguments.
 */
@RouteTarget
data class Picker(
    val presetAddress: String? = null,
    val presetComment: String? = null,
) : PolymorphicRoot {
    companion object;
}

/*
 * Serializable value with an optional preset address and comment, null by default.
 */
package unnamed
import kotlinx.serialization.Serializable

@Serializable
data class Picker(
    val presetAddress: String? = null,
    val presetComment: String? = null,
) : PolymorphicRoot {
    companion object;
}

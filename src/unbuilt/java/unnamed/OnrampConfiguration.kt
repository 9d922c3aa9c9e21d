/*
 * Serializable page of MicrotonOptions assets, where nextCursor becomes null when absent.
 */
package unnamed
import kotlinx.serialization.Serializable

@Serializable
internal data class OnrampConfiguration(
    val assets: List<MicrotonOptions>,
    val nextCursor: String? = null
)

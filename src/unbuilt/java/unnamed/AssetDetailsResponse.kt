/*
 * Serializable response for one asset: its reference, content sections, data freshness in seconds
 * and info source. Capabilities and raw JSON warnings may be absent.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class AssetDetailsResponse(
    val asset: AssetRef,
    val sections: AssetSections,
    val dataFreshnessSec: Int,
    val infoSource: InfoSource,
    val capabilities: Capabilities? = null,
    val warnings: List<JsonElement>? = null,
)

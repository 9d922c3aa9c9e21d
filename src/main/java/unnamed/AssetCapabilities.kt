/*
 * Serializable list of capability strings with optional details, null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AssetCapabilities(val capabilities: List<String>, val details: AssetCapabilityDetails? = null)

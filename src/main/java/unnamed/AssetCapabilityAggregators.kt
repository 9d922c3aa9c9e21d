/*
 * Serializable wrapper around an optional list of capability aggregators, null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AssetCapabilityAggregators(
  val aggregators: List<CapabilityAggregator>? = null,
)

/*
 * Serializable capabilities for an asset: onramp, offramp, swap and p2p, each null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AssetCapabilityDetails(
    val onramp: RampCapability? = null,
    val offramp: RampCapability? = null,
    val swap: AssetCapabilityAggregators? = null,
    val p2p: P2pCapability? = null,
)

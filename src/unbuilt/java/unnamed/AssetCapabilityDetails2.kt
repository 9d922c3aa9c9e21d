/*
 * Serializable set of four optional capability groups; any group missing from the input stays
 * null.
 */
package unnamed

@kotlinx.serialization.Serializable
data class AssetCapabilityDetails(
    val onramp: AssetCapabilityMerchants? = null,
    val offramp: AssetCapabilityMerchants? = null,
    val swap: AssetCapabilityAggregators? = null,
    val p2p: P2pCapability? = null,
)

package unnamed

import kotlinx.serialization.Serializable

/** AssetCapabilityDetails.p2p: the wallet API's AssetCapabilityP2PInfo (one optional element, symbol). */
@Serializable
data class P2pCapability(val symbol: String? = null)

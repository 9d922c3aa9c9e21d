package unnamed

import kotlinx.serialization.Serializable
import unnamed.CrossSwapChainFamily as ChainFamily

/**
 * Absent optional fields decode to their defaults: the flags to false, everything else to null.
 */
@Serializable
data class CrossSwapAsset(
    val assetId: String,
    val symbol: String,
    val name: String,
    val decimals: Int,
    val chainFamily: ChainFamily,
    val supportedAggregators: List<String>,
    val image: String? = null,
    val stablecoin: Boolean? = false,
    val allowedCounterparts: List<String>? = null,
    val usdPrice: Double? = null,
    val verified: Boolean? = false,
    val isScam: Boolean? = false,
    val marketCapUsd: Double? = null
)

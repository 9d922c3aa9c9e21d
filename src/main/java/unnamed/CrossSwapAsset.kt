/*
 * Describes one swappable asset as decoded by kotlinx.serialization. Its snake_case JSON keys map
 * to camelCase properties, and only the properties with defaults may be missing from the input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.CrossSwapChainFamily as ChainFamily

/**
 * The nullable flags default to false rather than null, so a missing key decodes to false while an
 * explicit JSON null decodes to null.
 */
@Serializable
data class CrossSwapAsset(
    @SerialName("asset_id")
    val assetId: String,
    val symbol: String,
    val name: String,
    val decimals: Int,
    @SerialName("chain_family")
    val chainFamily: ChainFamily,
    @SerialName("supported_aggregators")
    val supportedAggregators: List<String>,
    val image: String? = null,
    val stablecoin: Boolean? = false,
    @SerialName("allowed_counterparts")
    val allowedCounterparts: List<String>? = null,
    @SerialName("usd_price")
    val usdPrice: Double? = null,
    val verified: Boolean? = false,
    @SerialName("is_scam")
    val isScam: Boolean? = false,
    @SerialName("market_cap_usd")
    val marketCapUsd: Double? = null
)

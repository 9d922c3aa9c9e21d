/*
 * Serializable asset record with a required id, symbol, decimals, two flags and the method and
 * fiat lists; the name, network, image and extra-id display fields default to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OnrampAsset(
    val assetId: String,
    val symbol: String,
    val decimals: Int,
    val stablecoin: Boolean,
    val extraIdRequired: Boolean,
    val availableMethods: List<String>,
    val availableFiats: List<String>,
    val name: String? = null,
    val networkName: String? = null,
    val networkImage: String? = null,
    val image: String? = null,
    val extraIdName: String? = null,
)

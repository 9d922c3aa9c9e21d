/*
 * A serializable page of wallet assets: raw JSON assets, fiat prices by key, the next cursor, and
 * optional perps, which default to null.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GetWalletAssets200Response(
    val assets: List<JsonElement>,
    val fiatPrice: Map<String, Double>,
    val nextCursor: String,
    val perps: WalletPerps? = null,
) {
}

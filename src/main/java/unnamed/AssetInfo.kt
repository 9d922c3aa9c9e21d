/*
 * Serializable asset description. It reads asset_id and is_scam from snake_case keys, and the four
 * nullable trailing fields may be missing from the input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssetInfo(
    @SerialName("asset_id")
    val assetId: String,
    val name: String,
    val symbol: String,
    val decimals: Int,
    val image: String,
    val verification: AssetVerification,
    val chain: String? = null,
    val verified: Boolean? = null,
    @SerialName("is_scam")
    val isScam: Boolean? = null,
    val capabilities: AssetCapabilities? = null,
) {
    companion object
}

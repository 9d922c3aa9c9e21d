package unnamed

import kotlinx.serialization.Serializable

/**
 * Fields with a default may be missing from the input; the rest are required.
 */
@Serializable
data class AssetInfo(
    val assetId: String,
    val name: String,
    val symbol: String,
    val decimals: Int,
    val image: String,
    val verification: AssetVerification,
    val chain: String? = null,
    val verified: Boolean? = null,
    val isScam: Boolean? = null,
    val capabilities: AssetCapabilities? = null,
) {
    companion object
}

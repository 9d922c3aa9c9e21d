package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The earn API's asset of a Vault (io.earnapi.models.AssetInfo): five required elements, with the
 * serial names AssetInfoSerializer2 gives.
 */
@Serializable
data class AssetEntry(
    @SerialName("asset_id") val assetId: String,
    val name: String,
    val symbol: String,
    val decimals: Int,
    val image: String,
)

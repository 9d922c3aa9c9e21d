/*
 * One serializable filter change, pairing the asset sent as asset_id with the action to apply.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaveWalletAssetsFiltersRequestChangesInner(

    @SerialName(value = "asset_id")
    val assetId: String,

    @SerialName(value = "action")
    val action: AssetFilterAction,

)

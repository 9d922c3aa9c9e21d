package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
// AssetInfoSerializer builds AssetInfo4 with AssetInfo's ten fields: the same class.
import unnamed.AssetInfo as AssetInfo4

/**
 * type and referenceId default to null, so input without them still decodes.
 */
@Serializable
data class Asset(
    val asset: AssetInfo4,
    val address: String,
    val price: AssetPrice,
    @SerialName("is_hidden")
    val isHidden: Boolean,
    val balance: String,
    val type: String? = null,
    @SerialName("reference_id")
    val referenceId: String? = null,
)

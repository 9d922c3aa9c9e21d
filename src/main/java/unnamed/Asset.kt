package unnamed

import kotlinx.serialization.Serializable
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
    val isHidden: Boolean,
    val balance: String,
    val type: String? = null,
    val referenceId: String? = null,
)

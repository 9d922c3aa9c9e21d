package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/** A single asset with its network and image. */
@Serializable
public data class OnrampAssetDetail(
    @SerialName("asset_id")
    public val assetId: String,
    public val symbol: String,
    public val decimals: Int,
    public val stablecoin: Boolean,
    @SerialName("extra_id_required")
    public val extraIdRequired: Boolean,
    @SerialName("payment_methods")
    public val paymentMethods: List<String>,
    public val name: String? = null,
    @SerialName("network_name")
    public val networkName: String? = null,
    @SerialName("network_image")
    public val networkImage: String? = null,
    public val image: String? = null,
    @SerialName("extra_id_name")
    public val extraIdName: String? = null,
)

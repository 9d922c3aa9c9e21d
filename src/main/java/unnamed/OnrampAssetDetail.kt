package unnamed

import kotlinx.serialization.Serializable

/** A single asset with its network and image. */
@Serializable
public data class OnrampAssetDetail(
    public val assetId: String,
    public val symbol: String,
    public val decimals: Int,
    public val stablecoin: Boolean,
    public val extraIdRequired: Boolean,
    public val paymentMethods: List<String>,
    public val name: String? = null,
    public val networkName: String? = null,
    public val networkImage: String? = null,
    public val image: String? = null,
    public val extraIdName: String? = null,
)

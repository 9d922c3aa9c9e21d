package unnamed

import kotlinx.serialization.Serializable

/**
 * Only items and dataFreshnessSec are required; the other fields default to null.
 */
@Serializable
public data class AssetsCatalogResponse(
    public val items: List<Asset>,
    public val dataFreshnessSec: Int,
    public val nextCursor: String? = null,
    public val warnings: List<String>? = null,
    public val chains: List<Chain>? = null,
)

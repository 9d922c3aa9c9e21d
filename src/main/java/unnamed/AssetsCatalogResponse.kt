/*
 * Serializable page of catalog assets with their data age in seconds; nextCursor, warnings and
 * chains fall back to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
public data class AssetsCatalogResponse(
    public val items: List<Asset>,
    @SerialName("data_freshness_sec")
    public val dataFreshnessSec: Int,
    @SerialName("next_cursor")
    public val nextCursor: String? = null,
    public val warnings: List<String>? = null,
    public val chains: List<Chain>? = null,
)

package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable exchange route that names one asset, how to preview it, and the source it came
 * from.
 */
@Serializable
data class AssetDetails(
    val assetId: String,
    val previewName: String,
    val previewImageUrl: String,
    val from: AssetSource
) : ExchangeRoute

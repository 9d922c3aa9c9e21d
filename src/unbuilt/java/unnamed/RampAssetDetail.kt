/*
 * Describes one ramp asset: identity, decimals, optional images and network, operation methods,
 * and extra id needs.
 */
package unnamed

data class RampAssetDetail(
    val assetId: String,
    val symbol: String,
    val decimals: Int,
    val image: String?,
    val networkName: String?,
    val networkImage: String?,
    val methods: List<RampOperationMethod>,
    val extraIdRequired: Boolean,
    val extraIdName: String?
)

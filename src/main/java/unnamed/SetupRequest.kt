/*
 * Immutable holder for a setup request's fiat, asset, method, picks and provider.
 */
package unnamed

data class SetupRequest(
    val fiat: String?,
    val assetId: String?,
    val method: String?,
    val fiatChanges: Int,
    val pickedAsset: ShownAsset?,
    val pickedMethod: ShownMethod?,
    val provider: AssetInfo3?
)

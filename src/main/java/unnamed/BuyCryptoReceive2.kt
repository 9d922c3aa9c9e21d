/*
 * Holds a nullable amount, asset, icon URL and asset id plus a muted flag, printed as
 * BuyCryptoReceive.
 */
package unnamed

data class BuyCryptoReceive2(
    val amount: String?,
    val muted: Boolean,
    val asset: String?,
    val iconUrl: String?,
    val assetId: String?,
) {
    override fun toString() = "BuyCryptoReceive(amount=$amount, muted=$muted, asset=$asset, iconUrl=$iconUrl, assetId=$assetId)"
}

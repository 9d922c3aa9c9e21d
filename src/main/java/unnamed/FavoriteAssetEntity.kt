/*
 * Pairs a wallet id with an asset id, stamped with a creation time.
 */
package unnamed

data class FavoriteAssetEntity(
    val walletId: String,
    val assetId: String,
    val createdAt: Long
)

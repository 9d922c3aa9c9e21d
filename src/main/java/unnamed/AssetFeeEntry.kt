/*
 * Pairs an asset with its fee asset, a swap value and an optional perps value.
 */
package unnamed

import java.math.BigInteger

data class AssetFeeEntry(
    val assetId: String,
    val feeAssetId: String,
    val swapSafe: BigInteger,
    val perpsSafe: BigInteger?,
) {
    override fun toString(): String =
        "Entry(assetId=$assetId, feeAssetId=$feeAssetId, swapSafe=$swapSafe, perpsSafe=$perpsSafe)"
}

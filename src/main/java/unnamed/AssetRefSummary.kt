/*
 * Serializable summary of an asset reference; every field is required except leverage, which
 * defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AssetRefSummary(
    val assetType: AssetType3,
    val id: String,
    val symbol: String,
    val name: String,
    val decimals: Int,
    val trustScore: Int,
    val imageUrl: String,
    val isScam: Boolean,
    val verification: AssetStatus,
    val leverage: Int? = null
) {
    /**
     * Builds a plain asset entry from four values: nine decimals, zero trust score, empty image
     * URL, not scam and no leverage.
     */
    constructor(id: String, symbol: String, name: String, verification: AssetStatus) : this(
        assetType = AssetType3.asset,
        id = id,
        symbol = symbol,
        name = name,
        decimals = 9,
        trustScore = 0,
        imageUrl = "",
        isScam = false,
        verification = verification,
        leverage = null
    )
}

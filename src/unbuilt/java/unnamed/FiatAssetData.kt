/*
 * Pairs a ramp asset with a fiat currency code and formats its amounts lazily, once per instance.
 */
package unnamed

data class FiatAssetData(val asset: RampAssetDetail, val fiatCode: String) : AssetInfo {

    val formattedAmount: String by lazy(LazyThreadSafetyMode.NONE) {
        asset.amount.format(asset.decimals)
    }

    val formattedFiat: String by lazy(LazyThreadSafetyMode.NONE) {
        // A null fiat amount yields an empty string.
        asset.fiat_amount?.formatFiat(fiatCode) ?: ""
    }

    /**
     * The output omits the formatted texts, so printing never triggers formatting.
     */
    override fun toString(): String = "Data(asset=$asset, fiatCode=$fiatCode)"
}

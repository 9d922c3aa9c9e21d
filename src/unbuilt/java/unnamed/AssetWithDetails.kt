/*
 * Bundles an asset with its rate and optional market cap and volume values.
 */
package unnamed

data class AssetWithDetails(
    val asset: AmountSide,
    val rate: QuoteDetails,
    val marketCap: AppFeatureHub?,
    val volume: AppFeatureHub?
)

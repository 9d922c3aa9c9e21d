/*
 * Serializable pairing of an asset summary with its market metrics.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MarketItem(
    val asset: AssetRefSummary,
    val metrics: MarketMetricsSummary
)

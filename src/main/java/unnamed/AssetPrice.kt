/*
 * Serializable price data with optional per-key string maps for current prices and their 24-hour,
 * 7-day and 14-day changes.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AssetPrice(
    val prices: Map<String, String>? = null,
    val diff24h: Map<String, String>? = null,
    val diff7d: Map<String, String>? = null,
    val diff14d: Map<String, String>? = null,
)

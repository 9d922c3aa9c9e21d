/*
 * Serializable record of three required string values plus optional leverage, margin mode and
 * margin, each defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class EpisodePosition(
    val propertySize: String,
    val avgEntryPrice: String,
    val lastTradeId: String,
    val leverage: Int? = null,
    val marginMode: MarginMode? = null,
    val allocatedMargin: String? = null,
)

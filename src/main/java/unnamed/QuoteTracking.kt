/*
 * Serializable execution id and status URL; both have no defaults, so decoding requires each.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class QuoteTracking(
    val executionId: String,
    val statusUrl: String,
)

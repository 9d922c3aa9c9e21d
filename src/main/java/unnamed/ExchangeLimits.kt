/*
 * Serializable pair of optional min and max bounds, kept as strings and defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExchangeLimits(
    val min: String? = null,
    val max: String? = null,
)

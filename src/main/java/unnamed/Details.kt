/*
 * Serializable pair of optional buy-amount bounds held as strings, both null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Details(val minBuyAmount: String? = null, val maxBuyAmount: String? = null)

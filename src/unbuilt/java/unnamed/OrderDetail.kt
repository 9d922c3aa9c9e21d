/*
 * Holds an order, resting flag and fills; every field defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetail(val order: Order2? = null, val resting: Boolean? = null, val fills: List<Fill2>? = null, val fillsKnown: Boolean? = null)

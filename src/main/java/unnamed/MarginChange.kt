/*
 * Serializable ActivityAction for a margin change on one market; add is a flag and iconUrl is
 * optional.
 */
package unnamed
import unnamed.Pricing as Side
import unnamed.OrderItem as ActivityAction

import kotlinx.serialization.Serializable

@Serializable
data class MarginChange(
    val marketIndex: Int,
    val symbol: String,
    val side: Side,
    val add: Boolean,
    val iconUrl: String? = null,
) : ActivityAction

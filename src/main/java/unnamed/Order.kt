/*
 * Serializable order item pairing a market index and symbol with a Pricing side and an optional
 * icon URL.
 */
package unnamed
import unnamed.Pricing as AmountHolder2

import kotlinx.serialization.Serializable

@Serializable
data class Order(
    val marketIndex: Int,
    val symbol: String,
    val side: AmountHolder2,
    val iconUrl: String? = null,
) : OrderItem

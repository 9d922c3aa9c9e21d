/*
 * Serializable page of open orders whose list is null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OpenOrdersPage(
    val orders: List<TradeRecord>? = null
)

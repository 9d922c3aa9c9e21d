/*
 * Serializable wrapper that holds a list of exchange summaries in one items field.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExchangeLayout(
    val items: List<ExchangeSummary>,
)

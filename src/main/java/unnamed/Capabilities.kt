/*
 * Serializable capability set whose every field has a default, so absent keys decode as empty
 * lists or false.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Capabilities(
    val supportedCurrencies: List<String> = emptyList(),
    val supportedTransactionTypes: List<String> = emptyList(),
    val allowsDeletion: Boolean = false,
    val requiresWidget: Boolean = false,
)

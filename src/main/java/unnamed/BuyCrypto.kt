/*
 * Serializable selectable with optional asset and currency; open defaults per instance to
 * Helpers.randomUuid().
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BuyCrypto(
    val assetId: String? = null,
    val preferredCurrency: String? = null,
    val open: String = Helpers.randomUuid(),
) : Selectable {

}

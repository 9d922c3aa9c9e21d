/*
 * Serializable purchase request for one asset, with an optional preferred currency that defaults
 * to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BuyRequest(val assetId: String, val preferredCurrency: String? = null) : Selectable {
    override fun toString(): String {
        return "Buy(assetId=${assetId}, preferredCurrency=${preferredCurrency})"
    }
}

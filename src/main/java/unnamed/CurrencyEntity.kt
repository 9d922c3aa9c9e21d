/*
 * Serializable currency record whose image and symbol may be absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CurrencyEntity(val code: String, val name: String, val image: String?, val type: String, val symbol: String?)

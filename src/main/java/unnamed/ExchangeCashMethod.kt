/*
 * Serializable exchange cash method with its connection type, display name, image string and the
 * list of provider names.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExchangeCashMethod(
    val type: ConnectionType4,
    val name: String,
    val image: String,
    val providers: List<String>,
) {
    override fun toString(): String =
        "ExchangeLayoutCashMethod(type=$type, name=$name, image=$image, providers=$providers)"
}

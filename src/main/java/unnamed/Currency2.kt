package unnamed
import kotlinx.serialization.Serializable

/**
 * Represents a currency.
 *
 * [code] is a currency code.
 * [name] is a currency name.
 * [image] is an optional currency image.
 * [type] is an optional currency type.
 * [symbol] is an optional currency symbol.
 */
@Serializable
data class Currency(
    val code: String? = null,
    val name: String? = null,
    val image: String? = null,
    val type: String? = null,
    val symbol: String? = null,
)

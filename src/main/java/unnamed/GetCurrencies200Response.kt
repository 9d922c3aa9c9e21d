/*
 * Serializable response body holding a list of CurrencyEntity values, which are imported under the
 * UseFqcn alias.
 */
package unnamed
import kotlinx.serialization.Serializable
import unnamed.CurrencyEntity as UseFqcn

@Serializable
data class GetCurrencies200Response(
    val currencies: List<UseFqcn>,
)

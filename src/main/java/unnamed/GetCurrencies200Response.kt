package unnamed
import kotlinx.serialization.Serializable as Serializable2
import unnamed.CurrencyEntity as UseFqcn

@Serializable2
data class GetCurrencies200Response(
    val currencies: List<UseFqcn>,
)

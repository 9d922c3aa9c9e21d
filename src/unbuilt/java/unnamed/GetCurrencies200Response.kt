package unnamed
import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class GetCurrencies200Response(
    val currencies: List<UseFqcn>,
)

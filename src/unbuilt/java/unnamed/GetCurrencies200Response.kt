package unnamed

@Serializable2
data class GetCurrencies200Response(
    val currencies: List<UseFqcn>,
)

/*
 * Value type for a swap route; every field except mainMessages may be null.
 */
package unnamed

internal data class SwapRoute(
    val mainMessages: List<Any?>,
    val approval: ByValuesRequest?,
    val providerRouteId: String?,
    val buyBaseAmount: TokenAmount?,
    val minimumBuyBaseAmount: TokenAmount?,
)

/*
 * Value object that pairs a swap quote with its route, using both for equality, hashing and text.
 */
package unnamed

class PreparedRoute(
    val quote: SwapQuote,
    val route: SwapRoute2
) {
    override fun equals(other: Any?) = this === other || other is PreparedRoute && 
        quote == other.quote && route == other.route

    override fun hashCode() = 31 * quote.hashCode() + route.hashCode()

    override fun toString() = "PreparedRoute(quote=$quote, route=$route)"
}

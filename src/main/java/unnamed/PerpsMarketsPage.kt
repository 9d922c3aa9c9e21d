/*
 * One page of perps markets plus a nullable cursor for the next page.
 */
package unnamed

data class PerpsMarketsPage(
    val markets: ArrayList<*>,
    val nextCursor: String?,
)

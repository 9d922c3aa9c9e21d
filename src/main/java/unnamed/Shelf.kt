/*
 * Pairs market listings with an optional balance format as a ResourceHolder3.
 */
package unnamed

data class Shelf(
    val markets: List<Listing2>,
    val balanceFormat: String?
) : ResourceHolder3

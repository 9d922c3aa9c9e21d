/*
 * Holds a list of positions and an optional balance format as a resource.
 */
package unnamed

public data class Positions2(
    val positions: ArrayList<Position>,
    val balanceFormat: String?
) : ResourceHolder

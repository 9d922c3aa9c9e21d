/*
 * Immutable data holder for one raffle cell.
 */
package unnamed

data class ShelvesRaffleCellItem(val raffleId: String, val title: String, val iconRes: Int, val points: Points?)

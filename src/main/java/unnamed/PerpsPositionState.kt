/*
 * Open and last-closed positions, each nullable, with an untyped orders list.
 */
package unnamed

data class PerpsPositionState(
    val open: PerpsPosition?,
    val lastClosed: PerpsPosition?,
    val orders: ArrayList<Any>
)

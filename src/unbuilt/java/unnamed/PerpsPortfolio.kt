/*
 * Groups an optional balance, positions and optional open orders; EMPTY has null balance and
 * orders but an empty position list.
 */
package unnamed

internal data class PerpsPortfolio(
    val balance: PerpsBalance?,
    val positions: List<PerpsPosition>,
    val openOrders: List<PerpsOpenOrder>?
) {
    companion object {
        val EMPTY = PerpsPortfolio(
            balance = null,
            positions = emptyList(),
            openOrders = null
        )
    }
}

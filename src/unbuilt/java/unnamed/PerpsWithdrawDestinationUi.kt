/*
 * Pairs a withdrawal destination asset with an optional source item.
 */
package unnamed

data class PerpsWithdrawDestinationUi(
    val destination: AssetInfo2,
    val source: ItemModel?,
)

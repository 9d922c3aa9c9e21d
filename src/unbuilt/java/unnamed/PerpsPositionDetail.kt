/*
 * Immutable bundle of an open position, an autoCloseKnown flag, and optional take-profit and
 * stop-loss rates.
 */
package unnamed

data class PerpsPositionDetail(
    val position: PerpsOpenPosition,
    val autoCloseKnown: Boolean,
    val takeProfit: Rate?,
    val stopLoss: Rate?,
)

/*
 * Immutable auto-close parameters: position size, side, optional take-profit and stop-loss trigger
 * and limit prices, expiry, replace flags and an optional liquidation price. It extends ByteSource
 * and supplies its scale.
 */
package unnamed
import unnamed.ItemKind2 as ByteSource

data class AutoCloseParams(
    override val scale: TokenDecimals,
    val side: NumericKind,
    val positionBaseAmount: Long,
    val takeProfitTrigger: Long?,
    val takeProfitLimit: Long?,
    val stopLossTrigger: Long?,
    val stopLossLimit: Long?,
    val expiryUnixMs: Long,
    val replacesTakeProfit: Boolean,
    val replacesStopLoss: Boolean,
    val liquidationPrice: Long?,
) : ByteSource() {
    /**
     * Prints under the label AutoClose, not the class name, listing every constructor field in
     * declaration order; absent prices appear as null.
     */
    override fun toString(): String =
        "AutoClose(scale=$scale, side=$side, positionBaseAmount=$positionBaseAmount, " +
            "takeProfitTrigger=$takeProfitTrigger, takeProfitLimit=$takeProfitLimit, " +
            "stopLossTrigger=$stopLossTrigger, stopLossLimit=$stopLossLimit, expiryUnixMs=$expiryUnixMs, " +
            "replacesTakeProfit=$replacesTakeProfit, replacesStopLoss=$replacesStopLoss, " +
            "liquidationPrice=$liquidationPrice)"
}

/*
 * Describes a reduce-margin close intent for one wallet and market, with the margin change and a
 * screen payload, compared by value over its four fields.
 */
package unnamed

import java.math.BigDecimal

class ReduceAction(
    override val walletId: String,
    override val marketIndex: Int,
    val marginDelta: BigDecimal,
    val autoClose: ScreenPayload
) : CloseIntent {
    /**
     * The type is computed on each read rather than stored, so it takes no part in equality.
     */
    override val type: MarginType get() = MarginType.REDUCE

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            // Compares all four fields, walletId and marketIndex among them.
            other is ReduceAction -> walletId == other.walletId && marketIndex == other.marketIndex && marginDelta == other.marginDelta && autoClose == other.autoClose
            else -> false
        }

    override fun hashCode(): Int {
        var result = walletId.hashCode()
        result = result * 31 + Integer.hashCode(marketIndex)
        // BigDecimal hashing and equality count scale, so a marginDelta of 1.0 and one of 1.00
        // give unequal actions.
        result = result * 31 + marginDelta.hashCode()
        result = result * 31 + autoClose.hashCode()
        return result
    }

    override fun toString(): String = "Reduce(walletId=$walletId, marketIndex=$marketIndex, marginDelta=$marginDelta, autoClose=$autoClose)"
}

/*
 * Immutable record of one operation's margin type, state, symbol, side, amount and leverage.
 */
package unnamed
import unnamed.Pricing as AmountHolder2

data class PerpsOperationPill(
    val kind: MarginType,
    val state: FutureState,
    val symbol: String,
    val side: AmountHolder2,
    val amount: String,
    val leverage: Int,
)

/*
 * Holds one amount-entry form's state as an immutable value whose defaults describe an empty,
 * non-max sell entry; toString labels it AmountInput.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

data class AmountInput3(
    val text: String = "",
    val inFiat: Boolean = false,
    val isMax: Boolean = false,
    val side: OrderSide = OrderSide.Sell,
    val maxUnits: BigInteger? = null,
    val toggle: DepositQuote? = null,
) {
    override fun toString(): String =
        "AmountInput(text=$text, inFiat=$inFiat, isMax=$isMax, side=$side, maxUnits=$maxUnits, toggle=$toggle)"
}

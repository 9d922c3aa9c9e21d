/*
 * Immutable snapshot of an amount field's state. toString prints the name AmountInput and includes
 * each previous snapshot recursively, so the whole chain appears nested.
 */
package unnamed

import java.math.BigDecimal

data class AmountInput5(
    val text: String,
    val inSize: Boolean,
    val fractionDigits: Int,
    val sizeBelowStep: Boolean = false,
    val previous: AmountInput5? = null,
    val maxMargin: BigDecimal? = null,
) {
    override fun toString(): String {
        return "AmountInput(text=$text, inSize=$inSize, fractionDigits=$fractionDigits, " +
                "sizeBelowStep=$sizeBelowStep, previous=$previous, maxMargin=$maxMargin)"
    }
}

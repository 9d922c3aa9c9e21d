/*
 * An amount error that holds the offending amount and prints it as AboveMax(amount=...).
 */
package unnamed

data class AboveMaxAmount(
    val amount: String
) : AmountError {
    override fun toString(): String = "AboveMax(amount=$amount)"
}

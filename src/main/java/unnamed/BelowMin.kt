/*
 * An AmountError variant that keeps the amount as a string.
 */
package unnamed

data class BelowMin(
    val amount: String,
) : AmountError

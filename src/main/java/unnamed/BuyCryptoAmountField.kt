/*
 * Holds a fiat amount string with edit, limit and grouping flags.
 */
package unnamed

data class BuyCryptoAmountField(
    val fiat: String,
    val editable: Boolean,
    val outOfLimits: Boolean,
    val grouping: String,
)

package unnamed

/**
 * State of an amount input.
 *
 * @param text     text entered in the amount field
 * @param suggested suggested amount, or null if there is none
 * @param revision counter that tells apart otherwise equal states
 */
data class AmountState(
    val text: String,
    val suggested: String?,
    val revision: Int,
)

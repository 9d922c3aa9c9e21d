/*
 * Carries to, amount and data for a swap, with optional memo, mode and fee.
 */
package unnamed

data class SwapPayload(
    val to: String,
    val amount: Value,
    val data: String?,
    val memo: String? = null,
    val mode: Int? = null,
    val fee: Fee? = null,
)

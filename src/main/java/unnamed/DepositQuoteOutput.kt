/*
 * Holds a deposit quote's asset, amounts and address as serializable strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DepositQuoteOutput(
    val assetId: kotlin.String,
    val amount: kotlin.String,
    val minAmount: kotlin.String,
    val address: kotlin.String,
)

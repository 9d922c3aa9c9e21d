/*
 * Serializable record of one off-ramp order: identity, merchant, status, payin address, amounts,
 * rate, fees and creation time are required, while every later field defaults to null when absent.
 * Amounts and rate are kept as strings, not numbers.
 */
package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable

@Serializable
data class OfframpOrder(
    val id: String,
    val merchant: RampMerchant2,
    val status: OrderStatus,
    val widgetUrl: String,
    val payinAddress: String,
    val amountIn: String,
    val amountOut: String,
    val rate: String,
    val fees: RampFees,
    val dateCreate: OffsetDateTime,
    val merchantTransactionId: String? = null,
    val statusReason: String? = null,
    val payinExtraId: String? = null,
    val extraIdName: String? = null,
    val depositTxHash: String? = null,
    val refundTxHash: String? = null,
    val refundAddress: String? = null,
    val providerOrderId: String? = null,
    val estimatedDuration: Int? = null,
    val dateUpdate: OffsetDateTime? = null,
)

/*
 * Holds an off-ramp quote that kotlinx.serialization decodes from snake_case keys, with amounts
 * and rate kept as strings. The @Contextual expiry needs an OffsetDateTime serializer registered
 * in the module, and missing min and max amounts become null.
 */
package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable data class OfframpQuoteResult
    (
    val merchant: AssetInfo3,
    @SerialName("payout_method")
    val payoutMethod: ConnectionType4,
    @SerialName("amount_in")
    val amountIn: String,
    @SerialName("amount_out")
    val amountOut: String,
    val rate: String,
    val fees: RampFees,
    @SerialName("date_expire")
    @Contextual val dateExpire: OffsetDateTime,
    @SerialName("merchant_transaction_id")
    val merchantTransactionId: String,
    @SerialName("min_amount")
    val minAmount: String? = null,
    @SerialName("max_amount")
    val maxAmount: String? = null,
)

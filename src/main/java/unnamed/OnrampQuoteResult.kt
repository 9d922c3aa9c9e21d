/*
 * Serializable quote holding merchant, payment method, amounts, rate, fees, expiry and a merchant
 * transaction id, with snake_case keys mapped by SerialName. Amounts, rate and limits stay
 * strings, so callers parse them.
 */
package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * dateExpire is Contextual, so the Json instance needs an OffsetDateTime serializer registered;
 * minAmount and maxAmount decode as null when absent.
 */
@Serializable
data class OnrampQuoteResult(
    val merchant: AssetInfo3,
    @SerialName("payment_method")
    val paymentMethod: ConnectionType4,
    @SerialName("amount_in")
    val amountIn: String,
    @SerialName("amount_out")
    val amountOut: String,
    val rate: String,
    val fees: RampFees,
    @Contextual
    @SerialName("date_expire")
    val dateExpire: OffsetDateTime,
    @SerialName("merchant_transaction_id")
    val merchantTransactionId: String,
    @SerialName("min_amount")
    val minAmount: String? = null,
    @SerialName("max_amount")
    val maxAmount: String? = null,
)

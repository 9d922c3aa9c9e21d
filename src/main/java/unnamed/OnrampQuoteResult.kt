package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class OnrampQuoteResult(
    val merchant: AssetInfo3,
    val paymentMethod: ConnectionType4,
    val amountIn: String,
    val amountOut: String,
    val rate: String,
    val fees: RampFees,
    @Contextual
    val dateExpire: OffsetDateTime,
    val merchantTransactionId: String,
    val minAmount: String? = null,
    val maxAmount: String? = null,
)

package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * dateExpire needs a contextual OffsetDateTime serializer registered; minAmount and maxAmount may
 * be absent.
 */
@Serializable data class OfframpQuoteResult
    (
    val merchant: AssetInfo3,
    val payoutMethod: ConnectionType4,
    val amountIn: String,
    val amountOut: String,
    val rate: String,
    val fees: RampFees,
    @Contextual val dateExpire: OffsetDateTime,
    val merchantTransactionId: String,
    val minAmount: String? = null,
    val maxAmount: String? = null,
)

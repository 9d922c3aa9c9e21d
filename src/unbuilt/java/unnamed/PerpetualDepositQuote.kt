package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

/**
 * Nullable fields: executionId, estimatedDurationSeconds and providerFees may be absent.
 */
internal data class PerpetualDepositQuote(
    val quoteId: String,
    val executionId: String?,
    val provider: QuoteProvider,
    val expiresAtMs: Long,
    val sourceAmount: Amount4,
    val depositAmount: Amount4,
    val operation: Operation2,
    val preview: Boolean,
    val activatesAccount: Boolean,
    val estimatedDurationSeconds: Long?,
    val providerFees: ProviderFeeList?
)

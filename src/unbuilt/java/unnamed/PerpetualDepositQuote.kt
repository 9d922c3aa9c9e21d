/*
 * Immutable quote record whose amounts use arbitrary-precision BigInteger, so large values stay
 * exact without Long overflow.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * The executionId, estimatedDurationSeconds and providerFees fields may be null.
 */
internal data class PerpetualDepositQuote(
    val quoteId: String,
    val executionId: String?,
    val provider: QuoteProvider,
    val expiresAtMs: Long,
    val sourceAmount: BigInteger,
    val depositAmount: BigInteger,
    val operation: Operation2,
    val preview: Boolean,
    val activatesAccount: Boolean,
    val estimatedDurationSeconds: Long?,
    val providerFees: ProviderFeeList?
)

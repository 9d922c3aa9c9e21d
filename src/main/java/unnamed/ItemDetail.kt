package unnamed

import java.math.BigDecimal

/**
 * Why a swap quote or deposit failed, as ErrorMapper maps a throwable (FailureReason2 there) and
 * SwapReportingUtils reports it to analytics.
 */
sealed interface ItemDetail

/** The amount is below the provider's minimum (amount_too_low). */
data class BelowMinimumFailure(val minUsdAmount: BigDecimal?) : ItemDetail

/** The error that ErrorMapper wraps with its code and detail. */
data class InsufficientNetworkFeeFailure(val code: Any?, val detail: Any?) : ItemDetail

/** insufficient_balance. */
object InsufficientBalanceFailure : ItemDetail

/** Offline, service unavailable or marked retryable. */
object ServiceUnavailableFailure : ItemDetail

/** No usable answer from the service. */
object NoQuoteFailure : ItemDetail

/** invalid_sender_address: the address is blocked. */
object NoFailure : ItemDetail

/** Any other failure. */
object GenericFailure : ItemDetail

package unnamed

import kotlinx.serialization.Serializable

/**
 * The MoonPay payment phase of a failed payment: the transaction id when one is known, and whether
 * the payment was taken.
 */
@Serializable
data class ResultFailure(
    val transactionId: String?,
    val wasPaid: Boolean,
) : MoonPayPhase

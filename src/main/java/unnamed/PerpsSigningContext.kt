/*
 * Groups an attempt ID, nonce, current time and expiry time in Unix milliseconds.
 */
package unnamed

internal data class PerpsSigningContext(
    val attemptId: String,
    val nonce: Long,
    val nowUnixMs: Long,
    val transactionExpiryUnixMs: Long,
)

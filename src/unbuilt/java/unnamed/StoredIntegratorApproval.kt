/*
 * Pairs a RetryPolicy key with an expiry value in milliseconds.
 */
package unnamed

internal data class StoredIntegratorApproval(
    val key: RetryPolicy,
    val expiryMs: Long,
)

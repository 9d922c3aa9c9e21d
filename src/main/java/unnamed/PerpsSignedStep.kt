/*
 * Immutable record of one signed attempt at a plan step: the operation, plan and step identity,
 * the owner scope and nonce, the expiry, the signed transaction payload and hash, and the account
 * orders it carries.
 */
package unnamed
import unnamed.PerpsSignedOrderRef as AccountOrder

internal data class PerpsSignedStep(
    val operationId: String,
    val planId: String,
    val planDigest: String,
    val stepId: String,
    val attemptId: String,
    val kind: OrderType6,
    val scope: OwnerKey,
    val nonce: Long,
    val transactionExpiryUnixMs: Long,
    val txType: Int,
    val txInfo: String,
    val txHash: String,
    val orders: List<AccountOrder>
)

/*
 * Immutable record of one transaction's account, hash, status, nonce, timestamp and fee.
 */
package unnamed

data class TransactionInfo(
    val account: WalletAccount,
    val hash: String,
    val status: TransactionStatus,
    val nonce: Int,
    val timestampMs: Long,
    val fee: Amount,
    val meta: String = ""
)

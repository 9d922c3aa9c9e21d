/*
 * Serializable transaction details whose absent fields fall back to 0 or null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class SolanaTransactionDetails(
    val slot: Long = 0,
    val blockTime: Long? = null,
    val meta: TransactionMeta? = null
)

package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable pair of transaction type code and hash; equality compares both.
 */
@Serializable
data class SentTransaction(val txType: Int, val txHash: String)

/*
 * Serializable record of a transaction's type code and hash, under serial names tx_type and
 * tx_hash.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class SentTransaction(@SerialName("tx_type") val txType: Int, @SerialName("tx_hash") val txHash: String)

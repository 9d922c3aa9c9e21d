/*
 * Serializable pair of an integer transaction type and info string, snake_case keyed.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class SignedTransaction(@SerialName("tx_type") val txType: Int, @SerialName("tx_info") val txInfo: String)

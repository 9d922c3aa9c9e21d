@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.Serializable
import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

/**
 * Only blockNumber has a default; any other missing field fails decoding.
 */
@Serializable
data class EthereumTransactionResponse(
    val blockNumber: Amount4 = Amount4.ZERO,
    val from: String,
    val gas: Amount4,
    val gasPrice: Amount4,
    val hash: String,
    val input: String,
    val nonce: Amount4,
    val to: String,
    val value: String
)

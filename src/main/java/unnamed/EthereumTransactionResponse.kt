/*
 * Models a serializable Ethereum transaction record whose BigInteger fields go through
 * AmountSerializer. blockNumber defaults to zero, to may be null, and value stays a raw string.
 */
@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.Serializable
import com.ionspin.kotlin.bignum.integer.BigInteger

@Serializable
data class EthereumTransactionResponse(
    val blockNumber: BigInteger = BigInteger.ZERO,
    val from: String,
    val gas: BigInteger,
    val gasPrice: BigInteger,
    val hash: String,
    val input: String,
    val nonce: BigInteger,
    val to: String?,
    val value: String
)

/*
 * Models a block with only its base fee per gas, a BigInteger serialized through AmountSerializer,
 * which is registered for the whole file.
 */
@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.Serializable
import com.ionspin.kotlin.bignum.integer.BigInteger

@Serializable
data class EthereumBlock(
    val baseFeePerGas: BigInteger
)

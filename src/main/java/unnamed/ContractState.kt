/*
 * Holds a serializable energyFactor amount, read through AmountSerializer and zero when the input
 * omits it.
 */
@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.Serializable
import com.ionspin.kotlin.bignum.integer.BigInteger

@Serializable
data class ContractState(
    val energyFactor: BigInteger = BigInteger.ZERO
)

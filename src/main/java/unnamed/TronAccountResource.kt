/*
 * Serializable record of four big-integer counters, each written through AmountSerializer and set
 * to zero when its key is missing from the input.
 */
@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.UseSerializers

import com.ionspin.kotlin.bignum.integer.BigInteger

@Serializable
public data class TronAccountResource(
    val freeNetUsed: BigInteger = BigInteger.ZERO,
    val freeNetLimit: BigInteger = BigInteger.ZERO,
    @SerialName("NetUsed")
    val netUsed: BigInteger = BigInteger.ZERO,
    @SerialName("NetLimit")
    val netLimit: BigInteger = BigInteger.ZERO
) {
    public companion object
}

@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * feeLimit falls back to BigInteger.NONE when absent from decoded input; timestamp is required.
 */
@Serializable
data class RawData(
    @SerialName("fee_limit")
    val feeLimit: BigInteger = BigInteger.ZERO,
    val timestamp: Long
)

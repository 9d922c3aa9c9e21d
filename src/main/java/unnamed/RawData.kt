@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

/**
 * feeLimit falls back to Amount4.NONE when absent from decoded input; timestamp is required.
 */
@Serializable
data class RawData(
    @SerialName("fee_limit")
    val feeLimit: Amount4 = Amount4.ZERO,
    val timestamp: Long
)

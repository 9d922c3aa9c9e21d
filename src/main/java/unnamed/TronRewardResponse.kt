@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.Serializable
import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

@Serializable
data class TronRewardResponse(
    val reward: Amount4 = Amount4.ZERO,
)

/*
 * Reads a Tron reward amount from JSON as a big integer through AmountSerializer, zero when
 * absent.
 */
@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.Serializable
import com.ionspin.kotlin.bignum.integer.BigInteger

@Serializable
data class TronRewardResponse(
    val reward: BigInteger = BigInteger.ZERO,
)

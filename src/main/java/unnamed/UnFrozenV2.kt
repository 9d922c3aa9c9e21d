/*
 * Serializable unfreeze record whose BigInteger amount goes through AmountSerializer, set for the
 * whole file; the amount and expiry use snake_case keys, and type is nullable with no default.
 */
@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import com.ionspin.kotlin.bignum.integer.BigInteger

@Serializable
data class UnFrozenV2(
    @SerialName("unfreeze_amount")
    val unFreezeAmount: BigInteger,
    @SerialName("unfreeze_expire_time")
    val expireTime: Long = 0L,
    val type: String?,
)

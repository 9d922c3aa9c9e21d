/*
 * Serializable record of a frozen amount and its expiry, read from the JSON fields frozen_balance
 * and expire_time; expireTime falls back to 0 when that field is absent.
 */
@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.ionspin.kotlin.bignum.integer.BigInteger

@Serializable
data class FrozenBalance(@SerialName("frozen_balance") val frozenBalance: BigInteger, @SerialName("expire_time") val expireTime: Long = 0L) {
    override fun toString(): String {
        return "Frozen(frozenBalance=$frozenBalance, expireTime=$expireTime)"
    }
}

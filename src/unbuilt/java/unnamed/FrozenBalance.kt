@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

@Serializable2
data class FrozenBalance(val frozenBalance: Amount4, val expireTime: Long = 0L) {
    /**
     * Prints under the label Frozen rather than the class name.
     */
    override fun toString(): String {
        return "Frozen(frozenBalance=$frozenBalance, expireTime=$expireTime)"
    }
}

@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.UseSerializers

import com.ionspin.kotlin.bignum.integer.BigInteger

@Serializable
class RawData2(
    @SerialName("fee_limit")
    val feeLimit: BigInteger = BigInteger.ZERO
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RawData2) return false
        if (feeLimit != other.feeLimit) return false
        return true
    }

    /**
     * Equality and hash use feeLimit alone, so two instances left at the BigInteger.DEFAULT fee limit
     * are equal.
     */
    override fun hashCode(): Int {
        var result = feeLimit.hashCode()
        return result
    }

    override fun toString(): String {
        return "RawData(feeLimit=${feeLimit})"
    }

    companion object Serializers
}

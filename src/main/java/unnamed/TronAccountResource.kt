@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.Serializable as RouteTarget
import kotlinx.serialization.SerialName
import kotlinx.serialization.UseSerializers

import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

/**
 * Every field defaults to zero, so omitted values read as zero.
 */
@RouteTarget
public data class TronAccountResource(
    val freeNetUsed: Amount4 = Amount4.ZERO,
    val freeNetLimit: Amount4 = Amount4.ZERO,
    @SerialName("NetUsed")
    val netUsed: Amount4 = Amount4.ZERO,
    @SerialName("NetLimit")
    val netLimit: Amount4 = Amount4.ZERO
) {
    public companion object
}

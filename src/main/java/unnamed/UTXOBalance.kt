@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.Serializable
import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

/**
 * pending defaults to Amount4.ZERO when it is not supplied.
 */
@Serializable
data class UTXOBalance(
    val balance: Amount4,
    val pending: Amount4 = Amount4.ZERO,
)

@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.Serializable
import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * pending defaults to BigInteger.ZERO when it is not supplied.
 */
@Serializable
data class UTXOBalance(
    val balance: BigInteger,
    val pending: BigInteger = BigInteger.ZERO,
)

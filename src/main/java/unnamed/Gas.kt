@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.Serializable
import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

/**
 * amount defaults to limit * price only when omitted.
 */
@Serializable
data class Gas(
    override val asset: AssetType,
    val limit: Amount4,
    val price: Amount4,
    override val amount: Amount4 = limit * price,
) : AccountProvider

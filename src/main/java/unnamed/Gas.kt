@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.Serializable
import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * amount defaults to limit * price only when omitted.
 */
@Serializable
data class Gas(
    override val asset: AssetType,
    val limit: BigInteger,
    val price: BigInteger,
    override val amount: BigInteger = limit * price,
) : AccountProvider

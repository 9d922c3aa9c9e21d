/*
 * A serializable record of one unspent output: address, transaction id, value as a big integer
 * encoded through AmountSerializer, output index, path, inscriptions and an optional confirmation
 * count. Every field has a default, so keys missing from the input still decode.
 */
@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.Serializable
import com.ionspin.kotlin.bignum.integer.BigInteger

@Serializable
data class UnspentOutput(
    val address: String = "",
    val txid: String = "",
    val value: BigInteger = BigInteger.ZERO,
    val vout: Int = 0,
    val path: String = "",
    val inscriptions: List<Inscription?> = listOf<Inscription?>(),
    val confirmations: Long? = null
)

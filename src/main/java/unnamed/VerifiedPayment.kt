/*
 * Serializable record of a provider and a BigInteger amount, with AmountSerializer applied
 * file-wide so the BigInteger field can be serialized.
 */
@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.Serializable
import com.ionspin.kotlin.bignum.integer.BigInteger

@Serializable
data class VerifiedPayment(
    val provider: String,
    val amount: BigInteger,
) {
    @Suppress("unused")
    companion object
}

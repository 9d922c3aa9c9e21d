/*
 * Reads the four fee parts of a TON transaction from snake_case JSON keys, each decoded as a big
 * integer through AmountSerializer.
 */
@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.ionspin.kotlin.bignum.integer.BigInteger

@Serializable
data class TonFees(
    @SerialName("in_fwd_fee")
    val inFwdFee: BigInteger,
    @SerialName("storage_fee")
    val storageFee: BigInteger,
    @SerialName("gas_fee")
    val gasFee: BigInteger,
    @SerialName("fwd_fee")
    val fwdFee: BigInteger,
) {
    /**
     * Adds all four parts, e.g. fees 1, 2, 3 and 4 give 10.
     */
    fun total(): BigInteger = inFwdFee + storageFee + gasFee + fwdFee
}

@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

@Serializable
data class TonFees(
    @SerialName("in_fwd_fee")
    val inFwdFee: Amount4,
    @SerialName("storage_fee")
    val storageFee: Amount4,
    @SerialName("gas_fee")
    val gasFee: Amount4,
    @SerialName("fwd_fee")
    val fwdFee: Amount4,
) {
    fun total(): Amount4 = inFwdFee + storageFee + gasFee + fwdFee
}

@file:UseSerializers(AmountSerializer::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import com.ionspin.kotlin.bignum.integer.BigInteger

/** A transaction receipt (eth_getTransactionReceipt): [status] 1 succeeded, 0 reverted. */
@Serializable
data class FundingReply(val status: BigInteger)

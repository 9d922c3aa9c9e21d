@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

@Serializable
data class BlockHeaderRawData(
    val number: Amount4,
    val txTrieRoot: String,
    @SerialName("witness_address")
    val witnessAddress: String,
    val parentHash: String,
    val version: Int,
    val timestamp: Long,
)

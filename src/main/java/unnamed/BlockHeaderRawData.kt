/*
 * Maps a block header's raw_data object. The block number is an ionspin BigInteger, handled
 * through the file-level AmountSerializer, and the JSON key witness_address is read into
 * witnessAddress.
 */
@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.ionspin.kotlin.bignum.integer.BigInteger

@Serializable
data class BlockHeaderRawData(
    val number: BigInteger,
    val txTrieRoot: String,
    @SerialName("witness_address")
    val witnessAddress: String,
    val parentHash: String,
    val version: Int,
    val timestamp: Long,
)

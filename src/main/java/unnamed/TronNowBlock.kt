/*
 * Serializable wrapper reading a block header from the JSON field block_header.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class TronNowBlock(
    @SerialName("block_header")
    val blockHeader: BlockHeader2
)

/*
 * Holds a block header whose only field is the BlockHeaderRawData read from the JSON key raw_data.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlockHeader2(
    @SerialName("raw_data")
    val rawData: BlockHeaderRawData,
)

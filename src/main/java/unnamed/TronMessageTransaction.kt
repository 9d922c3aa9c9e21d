/*
 * Serializable Tron transaction; a missing raw_data_hex decodes as null.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class TronMessageTransaction(
    val visible: Boolean,
    val txID: String,
    @SerialName("raw_data")
    val rawData: RawData2,
    @SerialName("raw_data_hex")
    val rawDataHex: String? = null
)

package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable; rawDataHex defaults to null, so payloads may omit it.
 */
@Serializable
data class TronMessageTransaction(
    val visible: Boolean,
    val txID: String,
    val rawData: RawData2,
    val rawDataHex: String? = null
)

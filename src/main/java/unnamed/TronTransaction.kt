/*
 * Serializable Tron transaction model that maps the JSON keys raw_data and txID onto rawData and
 * txId, defaulting ret and txId when they are absent.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
public data class TronTransaction(
    val ret: List<TronTransactionResult> = emptyList(),
    @SerialName("raw_data")
    val rawData: RawData?,
    @SerialName("txID")
    val txId: String = "",
)

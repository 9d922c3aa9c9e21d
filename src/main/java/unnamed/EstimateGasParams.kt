package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The transaction eth_estimateGas estimates, under its callers' names: the sender ([chainId], "from"),
 * the recipient ([fromAddress], "to"), the value as 0x hex ([amount]) and the call data.
 */
@Serializable
data class EstimateGasParams(
    @SerialName("from") val chainId: String,
    @SerialName("to") val fromAddress: String? = null,
    @SerialName("value") val amount: String? = null,
    val data: String? = null,
)

/*
 * Describes one fee entry decoded by kotlinx.serialization, with amounts kept as strings and
 * chainId and amountUsd defaulting to null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CrossSwapFee(
    @SerialName("type") val type: String,
    @SerialName("asset") val asset: String,
    @SerialName("amount") val amount: String,
    @SerialName("chainId") val chainId: String? = null,
    @SerialName("amountUsd") val amountUsd: String? = null,
)

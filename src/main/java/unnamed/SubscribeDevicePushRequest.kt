/*
 * Serializable push subscription body with a required token, plus optional locale and wallet ids.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscribeDevicePushRequest(
    @SerialName("push_token")
    val pushToken: String,
    val locale: String? = null,
    @SerialName("wallet_ids")
    val walletIds: List<String>? = null,
)

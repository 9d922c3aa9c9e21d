package unnamed

import kotlinx.serialization.Serializable

/**
 * Only pushToken is required; locale and walletIds decode as null when absent.
 */
@Serializable
data class SubscribeDevicePushRequest(
    val pushToken: String,
    val locale: String? = null,
    val walletIds: List<String>? = null,
)

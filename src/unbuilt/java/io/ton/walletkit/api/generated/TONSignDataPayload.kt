package io.ton.walletkit.api.generated

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payload for signing arbitrary data.
 */
@Serializable
data class TONSignDataPayload(
    @SerialName(value = "data")
    val data: TONSignData,
    @SerialName(value = "network")
    val network: TONNetwork? = null,
    @SerialName(value = "fromAddress")
    val fromAddress: String? = null,
)

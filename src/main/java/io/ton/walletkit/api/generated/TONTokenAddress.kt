package io.ton.walletkit.api.generated

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Token address reference, serialized as a single optional `_placeholder` field.
 */
@Serializable
data class TONTokenAddress(
    @SerialName("_placeholder")
    val placeholder: String? = null,
)

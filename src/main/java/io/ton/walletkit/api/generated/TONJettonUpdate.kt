package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Streaming update of an account's jettons.
 */
@Serializable
public data class TONJettonUpdate(
    @Contextual
    val status: TONStreamingUpdateStatus,
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val address: TONUserFriendlyAddress,
    /**
     * Constant used to differentiate union type. Do not change.
     */
    val type: String = "jettons",
)

package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONBase64
import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Message for raw NFT transfer
 */
@Serializable
public data class TONNFTRawTransferRequestMessage(
    val queryId: String,
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val newOwner: TONUserFriendlyAddress,
    val forwardAmount: String,
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val responseDestination: TONUserFriendlyAddress? = null,
    @Contextual
    val customPayload: TONBase64? = null,
    @Contextual
    val forwardPayload: TONBase64? = null,
)

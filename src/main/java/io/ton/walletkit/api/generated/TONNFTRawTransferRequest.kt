package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Serializable

/**
 * Raw NFT transfer request
 */
@Serializable
public data class TONNFTRawTransferRequest(
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val nftAddress: TONUserFriendlyAddress,
    val transferAmount: String,
    val message: TONNFTRawTransferRequestMessage,
)

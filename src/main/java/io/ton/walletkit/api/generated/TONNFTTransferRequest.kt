package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Serializable

/**
 * NFT transfer request
 */
@Serializable
public data class TONNFTTransferRequest(
    /**
     * NFT address
     */
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val nftAddress: TONUserFriendlyAddress,
    /**
     * Recipient address
     */
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val recipientAddress: TONUserFriendlyAddress,
    /**
     * Transfer amount (optional)
     */
    val transferAmount: String? = null,
    /**
     * Comment (optional)
     */
    val comment: String? = null
)

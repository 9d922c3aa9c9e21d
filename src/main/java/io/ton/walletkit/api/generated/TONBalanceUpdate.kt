package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Balance update for a specific account
 */
@Serializable
data class TONBalanceUpdate(
    /**
     * Update status
     */
    @Contextual
    val status: TONStreamingUpdateStatus,
    /**
     * Wallet address user-friendly
     */
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val address: TONUserFriendlyAddress,
    val rawBalance: String,
    val balance: String,
    /**
     * Update type
     */
    val type: String = "balance"
)

package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Money flow item describing assets involved in the transaction.
 */
@Serializable
data class TONTransactionTraceMoneyFlowItem(
    @Contextual
    val assetType: TONAssetType,
    val amount: String,
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val tokenAddress: TONUserFriendlyAddress? = null,
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val fromAddress: TONUserFriendlyAddress? = null,
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val toAddress: TONUserFriendlyAddress? = null,
)

package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Jetton wallet entry of a transaction's token info.
 */
@Serializable
data class TONTransactionTokenInfoJettonWallets(
    val isValid: Boolean,
    val type: String,
    @Contextual
    val extra: Map<String, JsonElement>,
    val balance: String,
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val jetton: TONUserFriendlyAddress,
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val owner: TONUserFriendlyAddress,
)

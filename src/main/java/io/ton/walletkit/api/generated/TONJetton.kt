package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Jetton data model
 */
@Serializable
data class TONJetton(
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val address: TONUserFriendlyAddress,
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val walletAddress: TONUserFriendlyAddress,
    val balance: String,
    val info: TONTokenInfo,
    val isVerified: Boolean,
    val prices: List<TONJettonPrice>,
    val decimalsNumber: Int? = null,
    @Contextual
    val extra: Map<String, JsonElement>? = null,
)

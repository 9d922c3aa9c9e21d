package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Partial override of staking provider metadata; every field is optional.
 */
@Serializable
data class TONStakingProviderMetadataOverride(
    val name: String? = null,
    val stakeToken: TONStakingTokenInfo? = null,
    val receiveToken: TONStakingTokenInfo? = null,
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val contractAddress: TONUserFriendlyAddress? = null,
    val supportedUnstakeModes: List<@Contextual TONUnstakeMode>? = null,
    val supportsReversedQuote: Boolean? = null,
)

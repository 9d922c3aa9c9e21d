package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Serializable

/**
 * Parameters for a stake request.
 */
@Serializable
data class TONStakeParams<TProviderOptions>(
    /**
     * Staking quote.
     */
    val quote: TONStakingQuote,
    /**
     * Address of the user.
     */
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val userAddress: TONUserFriendlyAddress,
    /**
     * Provider-specific options.
     */
    val providerOptions: TProviderOptions? = null
)

package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Serializable

/**
 * Swap parameters: quote, addresses, slippage, deadline and provider-specific options.
 */
@Serializable
public data class TONSwapParams<TProviderOptions>(
    public val quote: TONSwapQuote,
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    public val userAddress: TONUserFriendlyAddress,
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    public val destinationAddress: TONUserFriendlyAddress? = null,
    public val slippageBps: Double? = null,
    public val deadline: Double? = null,
    public val providerOptions: TProviderOptions? = null,
)

/*
 * Holds staking quote request parameters, generic over provider options; the user address uses its
 * own serializer.
 */
package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Serializable

/**
 * Every field after amount defaults to null, so decoding needs only direction and amount.
 */
@Serializable
data class TONStakingQuoteParams<TProviderOptions>(
    val direction: TONStakingQuoteDirection,
    val amount: String,
    @kotlinx.serialization.Serializable(with = TONUserFriendlyAddressSerializer::class)
    val userAddress: TONUserFriendlyAddress? = null,
    val network: TONNetwork? = null,
    val unstakeMode: TONUnstakeMode? = null,
    val isReversed: Boolean? = null,
    val providerOptions: TProviderOptions? = null,
)

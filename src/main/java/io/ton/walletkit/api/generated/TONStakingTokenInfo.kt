/*
 * Describes a staking token by its ticker, decimal count and address, all required when decoding.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

@Serializable
data class TONStakingTokenInfo(
    val ticker: kotlin.String,
    val decimals: kotlin.Int,
    val address: kotlin.String,
)

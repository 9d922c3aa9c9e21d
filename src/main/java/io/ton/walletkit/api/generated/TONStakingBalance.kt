package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * Staking balance.
 * @property rawStakedBalance Staked balance, raw value
 * @property stakedBalance Staked balance formatted
 * @property rawInstantUnstakeAvailable Available for instant unstake, raw value
 * @property instantUnstakeAvailable Available for instant unstake formatted
 * @property providerId Provider identifier
 */
@Serializable
public data class TONStakingBalance(
    public val rawStakedBalance: String,
    public val stakedBalance: String,
    public val rawInstantUnstakeAvailable: String,
    public val instantUnstakeAvailable: String,
    public val providerId: String,
)

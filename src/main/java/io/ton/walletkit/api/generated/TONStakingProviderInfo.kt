package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * Staking provider extended info.
 * @property apy Annual percentage yield
 * @property rawInstantUnstakeAvailable Available for instant unstake, raw value
 * @property instantUnstakeAvailable Available for instant unstake formatted
 * @property exchangeRate Exchange rate
 */
@Serializable
public data class TONStakingProviderInfo(
    public val apy: Double,
    public val rawInstantUnstakeAvailable: String? = null,
    public val instantUnstakeAvailable: String? = null,
    public val exchangeRate: String? = null,
)

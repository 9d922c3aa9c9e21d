/*
 * Current staking reward amounts, as Coins, for a month and a year.
 */
package unnamed

import com.peldevex.icu.Coins

data class StakingCurrentRewards(
    val monthly: Coins,
    val yearly: Coins,
)

/*
 * Holds an upcoming reward and current rewards, each possibly absent.
 */
package unnamed

data class StakingRewardsForecast(
    val upcoming: StakingUpcomingReward?,
    val current: StakingCurrentRewards?,
)

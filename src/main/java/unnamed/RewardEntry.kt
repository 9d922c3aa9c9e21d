package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One staking reward of an account (ActionDispatcher case 27, MultiLambda2 kind 6 hand it to
 * StakingRewardsHistoryFeature): the pool, the nanotons paid, the pool's APY then, the time (unix seconds).
 */
@Serializable
data class RewardEntry(
    @SerialName(value = "pool") val pool: String,
    @SerialName(value = "amount") val amount: Long,
    @SerialName(value = "apy") val apy: Double? = null,
    @SerialName(value = "timestamp") val timestamp: Long,
)

/** The rewards endpoint's answer. */
@Serializable
data class RewardEntries(
    @SerialName(value = "rewards") val rewards: List<RewardEntry>,
)

package com.peldevex.tonkeeper.ui.screen.staking.rewards

import unnamed.StakingRewardsPeriod

/** A reward row of the history: its key, the period it was loaded for, "+<n> TON", the APY then, the date. */
data class StakingRewardUi(
    val id: String,
    val period: StakingRewardsPeriod,
    val amount: String,
    val apy: String?,
    val date: String,
    val hiddenBalance: Boolean,
)

/** The total card: the period's rewards in TON and in the fiat currency. */
data class StakingRewardsTotalUi(
    val amount: String,
    val fiat: String,
)

/** What the history screen asks of its feature. */
sealed class StakingRewardsHistoryAction {
    data class SelectPeriod(val period: StakingRewardsPeriod) : StakingRewardsHistoryAction()
}

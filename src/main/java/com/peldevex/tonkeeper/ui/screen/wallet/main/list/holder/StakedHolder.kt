package com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.peldevex.tonkeeper.ui.screen.staking.rewards.StakingRewardsHistoryScreen
import com.peldevex.tonkeeper.ui.screen.staking.stake.amount.StakeAmountFragment
import com.peldevex.tonkeeper.ui.screen.staking.viewer.StakeViewerScreen
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.Item
import unnamed.HistoryItemViewHolder
import unnamed.findHostContext

/**
 * The staked row's holder (WalletAdapter's type 12). StakeClickHandler routes its clicks: the primary one opens the
 * staked position (StakeViewerScreen) of the row's pool, or the stake screen when the row holds none, the secondary one the staking rewards history (both give Unit: the handler returns it).
 */
class StakedHolder(parent: ViewGroup) : HistoryItemViewHolder(View(parent.context)) {

    companion object {
        /** A pool the wallet holds TON in opens the staked position (stake more or unstake); the row of none, the stake screen. */
        @JvmStatic
        fun onClickPrimary(stake: Item.Stake, holder: StakedHolder, view: View): Any =
            if (stake.balanceFormat.substringBefore(' ').toBigDecimalOrNull()?.signum() == 1) {
                StakeViewerScreen.open(activity(holder, view), stake.poolAddress, stake.poolName, stake.balanceFormat)
            } else {
                StakeAmountFragment.open(activity(holder, view), stake.poolAddress)
            }

        @JvmStatic
        fun onClickSecondary(stake: Item.Stake, holder: StakedHolder, view: View): Any =
            StakingRewardsHistoryScreen.open(activity(holder, view), stake.walletId)

        private fun activity(holder: StakedHolder, view: View): FragmentActivity =
            view.context.findHostContext() ?: holder.context.findHostContext()!!
    }
}

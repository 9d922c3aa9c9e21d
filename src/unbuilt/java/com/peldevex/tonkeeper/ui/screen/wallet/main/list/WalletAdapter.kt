/*
 * Creates view holders for the wallet screen list, choosing a holder class by the integer view
 * type. createHolder receives the parent ViewGroup and the view type. Each matching branch builds
 * its holder around that parent. An unmatched type is logged through Logger3 and returns null
 * instead of throwing.
 */
package com.peldevex.tonkeeper.ui.screen.wallet.main.list

import android.view.ViewGroup

import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.AlertHolder
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.ApkHolder
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.AssetsHeaderHolder
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.BalanceHolder
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.BannersHolder
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.CollectiblesHolder
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.MoreAssetsHolder
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.NewActionsHolder
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.NewSkeletonHolder
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.PushHolder
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.ReNewDomainsHolder
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.SetupLinkHolder
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.SetupSwitchHolder
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.SetupTitleHolder
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.SpaceHolder
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.StakedHolder
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.TokenHolder

import unnamed.BaseListAdapter
import unnamed.HistoryItemViewHolder
import unnamed.Logger3

class WalletAdapter: BaseListAdapter() {

    /**
     * Maps each listed view type to exactly one holder class, for example viewType 2 to
     * TokenHolder and 12 to StakedHolder. Renumbering a branch changes which holder every item of
     * that type gets, so these numbers must stay in step with whatever assigns view types.
     */
    override fun createHolder(parent: ViewGroup, viewType: Int): HistoryItemViewHolder? {
        return when (viewType) {
            0 -> BalanceHolder(parent)
            1 -> NewActionsHolder(parent)

            2 -> TokenHolder(parent)
            3 -> SpaceHolder(parent)

            4 -> NewSkeletonHolder(parent)
            5 -> PushHolder(parent)
            // Types 6 and 7 have no branch, so they reach the else case like any other unlisted
            // number.
            8 -> AlertHolder(parent)
            9 -> SetupTitleHolder(parent)
            10 -> SetupSwitchHolder(parent)
            11 -> SetupLinkHolder(parent)
            12 -> StakedHolder(parent)
            13 -> ApkHolder(parent)
            14 -> ReNewDomainsHolder(parent)
            15 -> BannersHolder(parent)
            16 -> CollectiblesHolder(parent)
            17 -> MoreAssetsHolder(parent)
            18 -> AssetsHeaderHolder(parent)
            else -> {
                // The unknown type is logged and null is returned instead of an exception, so the
                // null holder has to be handled wherever createHolder's result is used.
                Logger3.error("Unknown view type: $viewType")
                null
            }
        }
    }
}

/*
 * Creates the feature for the wallet whose id was passed as an argument, reading it from
 * WalletRepository5's storage, and shows StakingRewardsHistoryComposable in a ComposeView whose
 * back callback pops this entry. open places the screen in root_container over what is there, with
 * a back-stack entry.
 */
package com.peldevex.tonkeeper.ui.screen.staking.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.peldevex.tonkeeper.R
import org.koin.android.ext.android.get
import uikit.base.BaseFragment
import unnamed.PlainAppTheme
import unnamed.WalletRepository5

/** Hosts StakingRewardsHistoryComposable for a wallet (the staked row's secondary click); back closes it. */
class StakingRewardsHistoryScreen : BaseFragment() {

    /**
     * Built lazily on first use in setContent; ViewModelProvider returns the fragment's existing
     * instance when there is one, so the initializer runs only when none exists. Both the argument
     * and the stored wallet must exist, or the !! throws.
     */
    private val feature: StakingRewardsHistoryFeature by lazy {
        val factory = viewModelFactory {
            initializer { StakingRewardsHistoryFeature(get<WalletRepository5>().storage.getWallet(requireArguments().getString(ARG_WALLET)!!)!!) }
        }
        ViewModelProvider(this, factory)[StakingRewardsHistoryFeature::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // An opaque white background and a clickable root keep touches on this view from
            // reaching views behind it.
            setBackgroundColor(0xFFFFFFFF.toInt())
            isClickable = true
            setContent { PlainAppTheme { StakingRewardsHistoryComposable(feature) { parentFragmentManager.popBackStack() } } }
        }

    companion object {
        /**
         * The key under which open stores the wallet id and the feature's factory reads it back.
         */
        private const val ARG_WALLET = "wallet_id"

        @JvmStatic
        fun open(activity: FragmentActivity, walletId: String) {
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.root_container, StakingRewardsHistoryScreen().apply { arguments = Bundle().apply { putString(ARG_WALLET, walletId) } })
                .addToBackStack(null).commit()
        }
    }
}

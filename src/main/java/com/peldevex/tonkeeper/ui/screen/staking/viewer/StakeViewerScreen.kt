package com.peldevex.tonkeeper.ui.screen.staking.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.staking.stake.amount.StakeAmountFragment
import com.peldevex.tonkeeper.ui.screen.staking.unstake.amount.UnStakeAmountFragment
import uikit.base.BaseFragment
import androidx.lifecycle.lifecycleScope
import com.peldevex.icu.Coins
import com.peldevex.tonkeeper.ui.screen.staking.stake.StakingViewModel
import io.garvora.apis.StakingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import unnamed.WalletRepository5
import unnamed.StakeViewerAction

/**
 * A staked position (the staked row of a pool the wallet holds TON in): the pool's name and what the wallet holds in it,
 * and its two actions, as StakeViewerAction runs them: kind 0 ([resolveFirst]) stakes more in the pool (the stake screen),
 * kind 1 ([resolveSecond]) unstakes from it (the unstake screen). Back returns.
 */
class StakeViewerScreen : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val args = requireArguments()
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(context).apply { text = args.getString(ARG_NAME) })
        amount = TextView(context).apply { text = args.getString(ARG_AMOUNT) }
        layout.addView(amount)
        layout.addView(Button(context).apply { setText(R.string.staking_viewer_stake); setOnClickListener { StakeViewerAction(this@StakeViewerScreen, 0).invoke() } })
        layout.addView(Button(context).apply { setText(R.string.staking_viewer_unstake); setOnClickListener { StakeViewerAction(this@StakeViewerScreen, 1).invoke() } })
        return ScrollView(context).apply { setBackgroundColor(0xFFFFFFFF.toInt()); isClickable = true; addView(layout) }
    }

    private lateinit var amount: TextView

    /** What the wallet holds in the pool now (after an unstake, back here), as the staked row gives it: "<n> TON". */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val wallet = get<WalletRepository5>().activeWallet()!!
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { StakingApi().getAccountNominatorsPools(wallet.address).pools }
                    .firstOrNull { StakingViewModel.samePool(it.pool, pool) }?.amount ?: 0L
            }.onSuccess { amount.text = Coins.ofNano(9, it).toDecimalString() + " TON" }
        }
    }

    private val pool: String get() = requireArguments().getString(ARG_POOL)!!

    companion object {
        private const val ARG_POOL = "pool"
        private const val ARG_NAME = "name"
        private const val ARG_AMOUNT = "amount"

        @JvmStatic
        fun resolveFirst(screen: StakeViewerScreen): Any = StakeAmountFragment.open(screen.requireActivity(), screen.pool)

        @JvmStatic
        fun resolveSecond(screen: StakeViewerScreen): Any = UnStakeAmountFragment.open(screen.requireActivity(), screen.pool)

        @JvmStatic
        fun open(activity: FragmentActivity, poolAddress: String, poolName: String, amount: String) {
            activity.supportFragmentManager.beginTransaction().replace(R.id.root_container, StakeViewerScreen().apply {
                arguments = Bundle().apply { putString(ARG_POOL, poolAddress); putString(ARG_NAME, poolName); putString(ARG_AMOUNT, amount) }
            }).addToBackStack(null).commit()
        }
    }
}

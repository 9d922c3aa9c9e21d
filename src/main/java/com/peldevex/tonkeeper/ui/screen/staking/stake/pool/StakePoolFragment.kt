/*
 * Shows one pool of the stake screen, found by the address in its arguments, and works on the
 * stake screen's StakingViewModel through StakeAmountFragment.model, so a StakeAmountFragment must
 * be in the activity's fragments. Both buttons go through StakePoolAction with kind 0 or 1;
 * primaryAction selects the pool in the shared model and pops, and secondaryAction only pops.
 */
package com.peldevex.tonkeeper.ui.screen.staking.stake.pool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.staking.stake.StakingViewModel
import com.peldevex.tonkeeper.ui.screen.staking.stake.amount.StakeAmountFragment
import uikit.base.BaseFragment
import unnamed.StakePoolAction

/**
 * One staking pool of the stake screen's list: its name, provider, APY and minimum stake; the primary action
 * (StakePoolAction kind 0) chooses it for the stake, the secondary one (kind 1) closes without choosing.
 */
class StakePoolFragment : BaseFragment() {

    /**
     * Looked up on each access rather than cached.
     */
    private val viewModel: StakingViewModel get() = StakeAmountFragment.model(requireActivity())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(0xFFFFFFFF.toInt()); isClickable = true }
        val address = requireArguments().getString(ARG_POOL)!!
        // Read once when the view is made; a later reload of the pools does not redraw this
        // screen.
        val state = viewModel.uiState.value
        val info = state.pools.firstOrNull { p -> p.pools.any { it.address == address } }
        // If the address is no longer among the loaded pools, only the two buttons are shown.
        info?.pools?.firstOrNull { it.address == address }?.let { pool ->
            layout.addView(TextView(context).apply { text = pool.text })
            layout.addView(TextView(context).apply { text = info.details.first })
            layout.addView(TextView(context).apply { text = pool.firstDecimal.stripTrailingZeros().toPlainString() + "%" })
            layout.addView(TextView(context).apply { text = getString(R.string.stake_min) + " " + pool.coins.toDecimalString() + " TON" })
        }
        // The kind given to StakePoolAction is all that tells the two buttons apart.
        layout.addView(Button(context).apply { setText(R.string.stake_choose); setOnClickListener { StakePoolAction(this@StakePoolFragment, 0).invoke() } })
        layout.addView(Button(context).apply { setText(R.string.action_close); setOnClickListener { StakePoolAction(this@StakePoolFragment, 1).invoke() } })
        return layout
    }

    companion object {
        private const val ARG_POOL = "pool"

        @JvmStatic
        fun primaryAction(fragment: StakePoolFragment): Any {
            val address = fragment.requireArguments().getString(ARG_POOL)!!
            // Matches the address by exact string equality; with no match nothing is selected, but
            // the screen still closes.
            fragment.viewModel.uiState.value.pools.flatMap { it.pools }.firstOrNull { it.address == address }?.let { fragment.viewModel.selectPool(it) }
            return fragment.parentFragmentManager.popBackStack()
        }

        @JvmStatic
        fun secondaryAction(fragment: StakePoolFragment): Any = fragment.parentFragmentManager.popBackStack()

        /** Shows the pool over the stake screen; back returns to it. */
        fun open(activity: FragmentActivity, poolAddress: String) {
            // add, not replace: the stake screen stays beneath, and the opaque clickable root
            // covers it and keeps taps from reaching it.
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.root_container, StakePoolFragment().apply { arguments = Bundle().apply { putString(ARG_POOL, poolAddress) } })
                .addToBackStack(null).commit()
        }
    }
}

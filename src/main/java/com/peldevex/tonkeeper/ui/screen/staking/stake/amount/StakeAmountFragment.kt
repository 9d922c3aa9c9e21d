/*
 * Builds the stake screen in code as a vertical list under a ScrollView and drives it from a
 * StakingViewModel. When the view is created it asks the model to load, then redraws the balance,
 * the pool rows, the chosen pool and the error from each uiState value while the view is started.
 * Each edit of the amount field goes through onAmountChanged to userInputAmount. Next runs check
 * and then hands the chosen pool's address and the amount to RootActivity.openSend.
 * StakePoolFragment reaches this same model through model(activity), so a pool chosen there shows
 * up here.
 */
package com.peldevex.tonkeeper.ui.screen.staking.stake.amount

import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import com.peldevex.tonkeeper.ui.screen.send.main.SendScreen
import com.peldevex.tonkeeper.ui.screen.staking.stake.StakingViewModel
import com.peldevex.tonkeeper.ui.screen.staking.stake.pool.StakePoolFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import uikit.base.BaseFragment
import unnamed.WalletRepository5

/**
 * The stake screen: the wallet's balance, the staking pools (a tap opens the pool in StakePoolFragment, where it
 * is chosen), the chosen pool and the amount (onAmountChanged, as LambdaDispatcher8 kind names it); next refuses
 * an amount of zero or over the balance with the code's message, else hands the stake, a transfer of the amount
 * to the pool's address, to the send screen, which signs and sends it after the passcode.
 */
class StakeAmountFragment : BaseFragment() {

    /**
     * Not private, so the companion's model() can hand this instance to the pool screen. The
     * provider is scoped to this fragment, so the initializer runs only when no model is stored
     * yet; activeWallet()!! throws if there is none, and a null pool argument means the first pool
     * gets chosen.
     */
    val viewModel: StakingViewModel by lazy {
        val factory = viewModelFactory {
            initializer {
                StakingViewModel(requireContext().applicationContext as Application, get<WalletRepository5>().activeWallet()!!,
                    requireArguments().getString(ARG_POOL))
            }
        }
        ViewModelProvider(this, factory)[StakingViewModel::class.java]
    }

    /**
     * Kept so the state collector can find the views by id after creation.
     */
    private lateinit var layout: LinearLayout
    private lateinit var pools: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Gives a view its id and appends it, so the order of the add calls is the order on
        // screen.
        fun <V : View> add(id: Int, view: V): V = view.also { it.id = id; layout.addView(it) }
        layout.addView(TextView(context).apply { setText(R.string.stake_title) })
        add(R.id.stake_balance, TextView(context))
        // Rebuilt from scratch on every state emission.
        pools = add(R.id.stake_pools, LinearLayout(context).apply { orientation = LinearLayout.VERTICAL })
        add(R.id.stake_pool, TextView(context))
        add(R.id.stake_amount, EditText(context).apply {
            setHint(R.string.stake_amount_hint)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // A comma becomes a point, so "1,5" parses as 1.5; empty or unparsable text
                    // such as "." gives null.
                    val value = s.toString().replace(',', '.').toDoubleOrNull()
                    // A null parse goes on as 0.0 with valid false, which check later refuses as
                    // zero; every keystroke also clears the shown error through userInputAmount.
                    onAmountChanged(this@StakeAmountFragment, value ?: 0.0, value != null)
                }
            })
        })
        add(R.id.stake_error, TextView(context))
        add(R.id.stake_next, Button(context).apply { setText(R.string.next); setOnClickListener { onNextClick() } })
        return ScrollView(context).apply { setBackgroundColor(0xFFFFFFFF.toInt()); isClickable = true; addView(layout) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.load()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view stops and restarts on start, and the StateFlow's
            // current value is drawn again at once.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    layout.findViewById<TextView>(R.id.stake_balance)!!.text =
                        state.balance?.let { getString(R.string.stake_balance) + " " + it.toDecimalString() + " TON" }.orEmpty()
                    // Clearing first keeps the rows from piling up on each emission.
                    pools.removeAllViews()
                    state.pools.flatMap { it.pools }.forEach { pool ->
                        pools.addView(TextView(requireContext()).apply {
                            // The APY is printed without trailing zeros, so 5.2500 shows as
                            // "5.25%" and 10.00 as "10%" (toPlainString avoids "1E+1").
                            text = "${pool.text} ${pool.firstDecimal.stripTrailingZeros().toPlainString()}%"
                            // A tap only opens the pool screen; the pool is chosen there, in the
                            // shared model.
                            setOnClickListener { StakePoolFragment.open(requireActivity(), pool.address) }
                        })
                    }
                    layout.findViewById<TextView>(R.id.stake_pool)!!.text =
                        state.selected?.let { getString(R.string.stake_pool) + " " + it.text }.orEmpty()
                    layout.findViewById<TextView>(R.id.stake_error)!!.text = state.error.orEmpty()
                }
            }
        }
    }

    /**
     * check runs first because it writes the refusal into the state; it also returns null, with no
     * message, when no pool is chosen.
     */
    private fun onNextClick() {
        val amount = viewModel.check() ?: return
        val pool = viewModel.uiState.value.selected ?: return
        // The cast throws if the host activity is not a RootActivity; the send screen gets the
        // pool's user-friendly bounceable address.
        RootActivity.openSend(requireActivity() as RootActivity, SendScreen.Companion.Builder(viewModel.poolAddress(pool), amount, null))
    }

    companion object {
        private const val ARG_POOL = "pool"

        /** The model of the stake screen open in the activity (the pool picker shares it). */
        fun model(activity: FragmentActivity): StakingViewModel =
            activity.supportFragmentManager.fragments.filterIsInstance<StakeAmountFragment>().last().viewModel

        /**
         * When valid is false the amount is always zero, whatever value holds.
         */
        @JvmStatic
        fun onAmountChanged(fragment: StakeAmountFragment, value: Double, valid: Boolean) {
            fragment.viewModel.userInputAmount(if (valid) value else 0.0)
        }

        fun newInstance(poolAddress: String?) = StakeAmountFragment().apply { arguments = Bundle().apply { putString(ARG_POOL, poolAddress) } }

        /** Shows the stake screen in the activity's container; back returns. */
        @JvmStatic
        fun open(activity: FragmentActivity, poolAddress: String?) {
            // replace removes whatever sat in the container, so only this screen's view is shown
            // there until back pops it.
            activity.supportFragmentManager.beginTransaction().replace(R.id.root_container, newInstance(poolAddress))
                .addToBackStack(null).commit()
        }
    }
}

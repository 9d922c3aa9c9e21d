/*
 * Builds the unstake screen in code and drives it from an UnStakeViewModel for the pool named in
 * its arguments. When the view is created it asks the model to load, then shows the pool name, the
 * staked amount and, only while the status is Input, the error. Amount edits reach userInputAmount
 * through onAmountChanged. Next checks the amount, starts the review and opens
 * UnStakeConfirmFragment at once, which finds this screen's model through model(activity).
 */
package com.peldevex.tonkeeper.ui.screen.staking.unstake.amount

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
import com.peldevex.tonkeeper.ui.screen.staking.unstake.UnStakeViewModel
import com.peldevex.tonkeeper.ui.screen.staking.unstake.confirm.UnStakeConfirmFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import uikit.base.BaseFragment
import unnamed.WalletRepository5

/**
 * The unstake screen: the pool, what the wallet holds in it, the amount (onAmountChanged, as LambdaDispatcher8 names
 * it); next refuses zero or over the staked amount with the code's message, else reviews the withdraw request in
 * UnStakeConfirmFragment (which shares this screen's model).
 */
class UnStakeAmountFragment : BaseFragment() {

    /**
     * The pool argument is required (!!), which open always supplies; the repository for signing
     * comes from Koin.
     */
    val viewModel: UnStakeViewModel by lazy {
        val factory = viewModelFactory {
            initializer {
                UnStakeViewModel(requireContext().applicationContext as Application, get<WalletRepository5>().activeWallet()!!,
                    requireArguments().getString(ARG_POOL)!!, get())
            }
        }
        ViewModelProvider(this, factory)[UnStakeViewModel::class.java]
    }

    private lateinit var pool: TextView
    private lateinit var staked: TextView
    private lateinit var error: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(context).apply { setText(R.string.unstake_title) })
        // Views the collector updates are kept as fields.
        pool = TextView(context).also { layout.addView(it) }
        staked = TextView(context).also { layout.addView(it) }
        layout.addView(EditText(context).apply {
            setHint(R.string.unstake_amount_hint)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Same parsing as the stake screen: a comma becomes a point, and text that
                    // won't parse turns into an amount of zero.
                    val value = s.toString().replace(',', '.').toDoubleOrNull()
                    onAmountChanged(this@UnStakeAmountFragment, value ?: 0.0, value != null)
                }
            })
        })
        error = TextView(context).also { layout.addView(it) }
        layout.addView(Button(context).apply { setText(R.string.next); setOnClickListener { onNextClick() } })
        return ScrollView(context).apply { setBackgroundColor(0xFFFFFFFF.toInt()); isClickable = true; addView(layout) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.load()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    pool.text = state.poolName.orEmpty()
                    staked.text = state.staked?.let { getString(R.string.unstake_staked) + " " + it.toDecimalString() + " TON" }.orEmpty()
                    // Errors raised while reviewing or sending are left to the confirm screen. A
                    // failed review sets the status back to Input, so its message shows here,
                    // beneath that screen.
                    error.text = if (state.status == UnStakeViewModel.UiState.Status.Input) state.error.orEmpty() else ""
                }
            }
        }
    }

    private fun onNextClick() {
        if (!viewModel.check()) return
        // review runs asynchronously, so the confirm screen opens with no fee shown until it
        // finishes; send does nothing until the status reaches Review.
        viewModel.review()
        UnStakeConfirmFragment.open(requireActivity())
    }

    companion object {
        private const val ARG_POOL = "pool"

        /** The model of the unstake screen open in the activity (the confirm screen shares it). */
        fun model(activity: FragmentActivity): UnStakeViewModel =
            activity.supportFragmentManager.fragments.filterIsInstance<UnStakeAmountFragment>().last().viewModel

        @JvmStatic
        fun onAmountChanged(fragment: UnStakeAmountFragment, value: Double, valid: Boolean) {
            // An invalid entry is sent as zero, which check then refuses.
            fragment.viewModel.userInputAmount(if (valid) value else 0.0)
        }

        /** Shows the unstake screen for [poolAddress] in the activity's container; back returns. */
        @JvmStatic
        fun open(activity: FragmentActivity, poolAddress: String) {
            // replace with addToBackStack: back removes this screen and brings back whatever the
            // container held.
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.root_container, UnStakeAmountFragment().apply { arguments = Bundle().apply { putString(ARG_POOL, poolAddress) } })
                .addToBackStack(null).commit()
        }
    }
}

/*
 * Confirms an unstake over the unstake screen, working on that screen's UnStakeViewModel through
 * UnStakeAmountFragment.model. The view only reflects state: the summary, the fee once review has
 * set it, and a status line showing sending, done, or the error. Both buttons go through
 * UnStakeClickHandler with kind 0 or 1; onPrimaryClick verifies the passcode and then calls send,
 * and onSecondaryClick pops this screen.
 */
package com.peldevex.tonkeeper.ui.screen.staking.unstake.confirm

import android.os.Bundle
import android.text.InputType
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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.staking.unstake.UnStakeViewModel
import com.peldevex.tonkeeper.ui.screen.staking.unstake.amount.UnStakeAmountFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import uikit.base.BaseFragment
import unnamed.PasscodeManager
import unnamed.UnStakeClickHandler

/**
 * The unstake's review, over the unstake screen (whose model it shares): the pool, the amount, the withdraw request's
 * fee, the passcode; UnStakeClickHandler runs its buttons: kind 0 [onPrimaryClick] confirms (the passcode, then the
 * signed request is sent), kind 1 [onSecondaryClick] closes it.
 */
class UnStakeConfirmFragment : BaseFragment() {

    /**
     * Cached after the first access; it needs an UnStakeAmountFragment among the activity's
     * fragments.
     */
    private val viewModel: UnStakeViewModel by lazy { UnStakeAmountFragment.model(requireActivity()) }

    private lateinit var summary: TextView
    private lateinit var fee: TextView
    private lateinit var passcode: EditText
    private lateinit var status: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(Button(context).apply { setText(R.string.action_close); setOnClickListener { UnStakeClickHandler(this@UnStakeConfirmFragment, 1).invoke(it) } })
        layout.addView(TextView(context).apply { setText(R.string.unstake_confirm_title) })
        summary = TextView(context).also { layout.addView(it) }
        fee = TextView(context).also { layout.addView(it) }
        passcode = EditText(context).apply {
            setHint(R.string.send_passcode_hint)
            // The password variation masks the digits as they are typed.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }.also { layout.addView(it) }
        layout.addView(Button(context).apply { setText(R.string.send_confirm); setOnClickListener { UnStakeClickHandler(this@UnStakeConfirmFragment, 0).invoke(it) } })
        status = TextView(context).also { layout.addView(it) }
        return ScrollView(context).apply { setBackgroundColor(0xFFFFFFFF.toInt()); isClickable = true; addView(layout) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    summary.text = "${state.poolName.orEmpty()} ${state.amount.toDecimalString()} TON"
                    fee.text = state.fee?.let { getString(R.string.send_fee) + " " + it.toDecimalString() + " TON" }.orEmpty()
                    // Input, Review and Failed all fall to the error text, so both review and send
                    // failures show here.
                    status.text = when (state.status) {
                        UnStakeViewModel.UiState.Status.Sending -> getString(R.string.send_sending)
                        UnStakeViewModel.UiState.Status.Done -> getString(R.string.unstake_done) + " " + state.amount.toDecimalString() + " TON"
                        else -> state.error.orEmpty()
                    }
                }
            }
        }
    }

    companion object {
        /** Checks the passcode; a match sends the reviewed withdraw request, a mismatch says so. */
        @JvmStatic
        fun onPrimaryClick(fragment: UnStakeConfirmFragment, view: View): Any {
            // The code is read at click time, before the coroutine starts.
            val code = fragment.passcode.text.toString()
            // Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed; the
            // returned Job is the Any result.
            return fragment.viewLifecycleOwner.lifecycleScope.launch {
                if (fragment.get<PasscodeManager>().verify(fragment.requireContext(), code)) {
                    // send returns at once unless the status is Review, so a tap before the fee
                    // arrives, or after Done, does nothing.
                    fragment.viewModel.send()
                } else {
                    // Written straight to the view, so the next state emission replaces it.
                    fragment.status.setText(R.string.send_passcode_wrong)
                }
            }
        }

        @JvmStatic
        fun onSecondaryClick(fragment: UnStakeConfirmFragment, view: View): Any = fragment.parentFragmentManager.popBackStack()

        @JvmStatic
        fun open(activity: FragmentActivity) {
            // add keeps the unstake screen beneath; the opaque clickable root covers it.
            activity.supportFragmentManager.beginTransaction().add(R.id.root_container, UnStakeConfirmFragment()).addToBackStack(null).commit()
        }
    }
}

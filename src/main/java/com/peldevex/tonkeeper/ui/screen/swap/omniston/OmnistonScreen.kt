/*
 * Builds the swap screen in code as one vertical list of views and fills them by id from the view
 * model's state. The model is made lazily from the arguments and the active wallet. onViewCreated
 * calls load, then, while started, collects both the receive side of the swap state and the
 * UiState. Typing goes to setAmount, tapping an asset row goes to selectReceive, and the send
 * button takes check's quote to the send screen. render rebuilds the asset and held lists on every
 * state.
 */
package com.peldevex.tonkeeper.ui.screen.swap.omniston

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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.peldevex.icu.Coins
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import com.peldevex.tonkeeper.ui.screen.send.main.SendScreen
import com.peldevex.tonkeeper.ui.screen.swap.omniston.state.SwapQuoteState
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import uikit.base.BaseFragment
import unnamed.WalletRepository5

/**
 * The swap screen (the link tonkeeper://swap opens it): TON sent, its balance, the amount, the asset received (a tap on
 * one of the service's assets picks it), the service's quote for them (applyQuote), what swaps gave the wallet, the
 * refusal, and swap_send_button, which hands the quote's message to the send screen (passcode, signing, sending); back
 * or action_close returns.
 */
class OmnistonScreen : BaseFragment() {

    /**
     * Lazy because requireArguments and requireContext need an attached fragment. The initializer
     * runs only when the provider holds no model yet, so the same model and its swap state outlive
     * a recreated view, such as one coming back from sending.
     */
    val viewModel: OmnistonViewModel by lazy {
        val factory = viewModelFactory {
            initializer {
                // A missing ARG_FROM becomes "TON" and ARG_TO may stay null. activeWallet()!!
                // throws when no wallet is active.
                val args = requireArguments()
                OmnistonViewModel(requireContext().applicationContext as Application,
                    OmnistonArgs(args.getString(ARG_FROM) ?: "TON", args.getString(ARG_TO)), get<WalletRepository5>().activeWallet()!!)
            }
        }
        ViewModelProvider(this, factory)[OmnistonViewModel::class.java]
    }

    private lateinit var layout: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // An id of 0 leaves the view without an id. Views given an id are found later by text and
        // render through layout.findViewById, so each id must be added exactly once here.
        fun <V : View> add(id: Int, view: V): V = view.also { if (id != 0) it.id = id; layout.addView(it) }
        add(0, Button(context).apply { setText(R.string.action_close); setOnClickListener { parentFragmentManager.popBackStack() } })
        add(0, TextView(context).apply { setText(R.string.swap_title) })
        add(R.id.swap_send, TextView(context))
        add(R.id.swap_amount, EditText(context).apply {
            setHint(R.string.swap_amount_hint)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Every edit, clearing included, reaches setAmount. That clears the error and
                // updates the swap state, whose delayed collector in the model then asks for a
                // quote.
                override fun afterTextChanged(s: Editable?) = viewModel.setAmount(s.toString())
            })
        })
        add(R.id.swap_assets, LinearLayout(context).apply { orientation = LinearLayout.VERTICAL })
        add(R.id.swap_receive, TextView(context))
        add(R.id.swap_quote, TextView(context))
        add(R.id.swap_min_received, TextView(context))
        add(R.id.swap_fee, TextView(context))
        add(R.id.swap_held, LinearLayout(context).apply { orientation = LinearLayout.VERTICAL })
        add(R.id.swap_error, TextView(context))
        add(0, Button(context).apply { setText(R.string.swap_send_button); setOnClickListener { onSwapClick() } })
        return ScrollView(context).apply { setBackgroundColor(0xFFFFFFFF.toInt()); isClickable = true; addView(layout) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called on each view creation, so coming back from the send screen reloads the balance
        // and asks for a fresh quote when a receive asset is already picked.
        viewModel.load()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops on stop and restarts on start. Each StateFlow hands over its latest
            // value again, so the views are refilled.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A separate launch is needed because collect never returns; inline, the uiState
                // collection below would never start.
                launch {
                    // The receive line is filled only when pair.second is a token; otherwise it is
                    // cleared.
                    viewModel.swapState.uiState.collect { pair ->
                        text(R.id.swap_receive, if (pair.second.isToken) getString(R.string.swap_receive) + " " + pair.second.symbol else "")
                    }
                }
                viewModel.uiState.collect { state -> render(state) }
            }
        }
    }

    private fun text(id: Int, value: String) {
        // The !! throws if the id was never added in onCreateView.
        layout.findViewById<TextView>(id)!!.text = value
    }

    private fun render(state: OmnistonViewModel.UiState) {
        // The balance stays null until load succeeds, and until then the line is empty.
        text(R.id.swap_send, state.balance?.let { getString(R.string.swap_send) + " TON, " + getString(R.string.swap_balance) + " " + it.toDecimalString() + " TON" }.orEmpty())
        val assets = layout.findViewById<LinearLayout>(R.id.swap_assets)!!
        // The rows are rebuilt on every state. Only assets with isToken get a row, so TON is never
        // offered as the receive side.
        assets.removeAllViews()
        state.assets.filter { it.isToken }.forEach { currency ->
            assets.addView(TextView(requireContext()).apply { text = currency.symbol; setOnClickListener { viewModel.selectReceive(currency) } })
        }
        val held = layout.findViewById<LinearLayout>(R.id.swap_held)!!
        held.removeAllViews()
        // held is keyed by the service's currency name. An entry shows only if some asset maps to
        // that name. Units are scaled by the chain's decimals: 1500000000 at 9 decimals shows as
        // 1.5.
        state.held.forEach { (id, units) ->
            val currency = state.assets.firstOrNull { OmnistonViewModel.mapCurrency(it) == id } ?: return@forEach
            held.addView(TextView(requireContext()).apply {
                text = getString(R.string.swap_held) + " " + Coins(currency.chain.decimals, units.toBigDecimal(currency.chain.decimals)).toDecimalString() + " " + currency.symbol
            })
        }
        applyQuote(this, state.quote)
        // A null error clears the text.
        text(R.id.swap_error, state.error.orEmpty())
    }

    private fun onSwapClick() {
        // check gives null after putting its refusal in the state, or when the stored quote does
        // not match the current amount and receive asset. Either way nothing opens.
        val quote = viewModel.check() ?: return
        // The cast requires RootActivity as host. The send screen gets the quote's amount and
        // comment, addressed to the recipient in user-friendly form.
        RootActivity.openSend(requireActivity() as RootActivity, SendScreen.Companion.Builder(viewModel.recipient(quote), quote.amount, quote.comment))
    }

    companion object {
        private const val ARG_FROM = "from"
        private const val ARG_TO = "to"

        fun newInstance(args: OmnistonArgs) = OmnistonScreen().apply {
            // A null toToken is stored as null and read back as null.
            arguments = Bundle().apply { putString(ARG_FROM, args.fromToken); putString(ARG_TO, args.toToken) }
        }

        /** Shows the quote (DispatchTask case 9): what the amount gives, the least it gives, the pool's fee; none clears them. */
        @JvmStatic
        fun applyQuote(screen: OmnistonScreen, quote: SwapQuoteState?) {
            val to = quote?.to?.symbol
            // With no quote each line is empty. The received amounts carry the to symbol; the fee
            // carries the from symbol.
            screen.text(R.id.swap_quote, quote?.let { screen.getString(R.string.swap_quote) + " " + it.amountOut.toDecimalString() + " " + to }.orEmpty())
            screen.text(R.id.swap_min_received, quote?.let { screen.getString(R.string.swap_min_received) + " " + it.minOut.toDecimalString() + " " + to }.orEmpty())
            screen.text(R.id.swap_fee, quote?.let { screen.getString(R.string.swap_fee) + " " + it.fee.toDecimalString() + " " + it.from.symbol }.orEmpty())
        }
    }
}

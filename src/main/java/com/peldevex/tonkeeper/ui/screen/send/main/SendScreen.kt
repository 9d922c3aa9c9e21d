package com.peldevex.tonkeeper.ui.screen.send.main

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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.icu.Coins
import com.peldevex.tonkeeper.ui.screen.token.picker.TokenPickerScreen
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.manager.tonconnect.TonConnectManager
import com.peldevex.tonkeeper.ui.screen.camera.CameraScreen
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import uikit.base.BaseFragment
import unnamed.PasscodeManager
import unnamed.WalletRepository5

/**
 * Sends TON or a jetton (the token button opens the token picker) from the selected wallet: the recipient's address, the amount (max: the whole balance) and a
 * comment; next reviews the transfer (the code's message for a refused input, else the fee); the passcode
 * (PasscodeManager.verify) confirms it, and the result is shown. Opened by RootActivity.openSend with a
 * [Companion.Builder]. The handlers are the members SendScreenHandler names (onCloseClick, onStateChanged,
 * onMaxClick, onScanClick, onAddressChanged, onNextClick, onCommentChanged, onConfirmClick, onResult: the picked token).
 */
class SendScreen : BaseFragment() {

    val viewModel: SendViewModel by viewModel { parametersOf(get<WalletRepository5>().activeWallet()!!) }

    private lateinit var views: Map<Int, View>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        fun <V : View> add(id: Int, view: V): V = view.also { it.id = id; layout.addView(it) }
        fun field(id: Int, hint: Int, type: Int, onChanged: (String) -> Unit) = add(id, EditText(context).apply {
            setHint(hint)
            inputType = type
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) { if (!binding) onChanged(s.toString()) }
            })
        })
        fun button(id: Int, text: Int, onClick: (View) -> Unit) = add(id, Button(context).apply { setText(text); setOnClickListener(onClick) })
        button(R.id.send_close, R.string.action_close) { onCloseClick(this, it) }
        layout.addView(TextView(context).apply { setText(R.string.send_title) })
        add(R.id.send_balance, TextView(context))
        button(R.id.send_token, R.string.send_token) { onTokenClick(this, it) }
        field(R.id.send_address, R.string.send_address_hint, InputType.TYPE_CLASS_TEXT) { onAddressChanged(this, it) }
        layout.addView(Button(context).apply { setText(R.string.send_scan); setOnClickListener { onScanClick(this@SendScreen, it) } })
        field(R.id.send_amount, R.string.send_amount_hint, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL) { viewModel.userInputAmount(it) }
        button(R.id.send_max, R.string.send_max) { onMaxClick(this, it) }
        field(R.id.send_comment, R.string.send_comment_hint, InputType.TYPE_CLASS_TEXT) { onCommentChanged(this, it) }
        add(R.id.send_error, TextView(context))
        button(R.id.send_next, R.string.next) { onNextClick(this, it) }
        add(R.id.send_fee, TextView(context))
        field(R.id.send_passcode, R.string.send_passcode_hint, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD) {}
        button(R.id.send_confirm, R.string.send_confirm) { onConfirmClick(this, it) }
        add(R.id.send_status, TextView(context))
        views = (0 until layout.childCount).map { layout.getChildAt(it) }.filter { it.id != View.NO_ID }.associateBy { it.id }
        return ScrollView(context).apply { setBackgroundColor(0xFFFFFFFF.toInt()); isClickable = true; addView(layout) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            args.getString(ARG_ADDRESS)?.let { text<EditText>(R.id.send_address).setText(it) }
            args.getString(ARG_AMOUNT)?.let { text<EditText>(R.id.send_amount).setText(it) }
            args.getString(ARG_COMMENT)?.let { text<EditText>(R.id.send_comment).setText(it) }
            args.getString(ARG_JETTON)?.let { viewModel.userInputJetton(it, args.getString(ARG_UNITS)?.toBigInteger()) }
        }
        parentFragmentManager.setFragmentResultListener(TokenPickerScreen.REQUEST_KEY, viewLifecycleOwner) { _, bundle -> onResult(this, bundle) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { onStateChanged(this@SendScreen, it) }
            }
        }
    }

    /** True while the screen writes a field itself (the max amount), so the field's watcher doesn't take it as input. */
    private var binding = false

    @Suppress("UNCHECKED_CAST")
    private fun <V : View> text(id: Int): V = views.getValue(id) as V

    private fun show(id: Int, visible: Boolean) {
        views.getValue(id).visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        private const val ARG_ADDRESS = "address"
        private const val ARG_AMOUNT = "amount"
        private const val ARG_COMMENT = "comment"
        private const val ARG_TONCONNECT = "tonconnect"
        private const val ARG_JETTON = "jetton"
        private const val ARG_UNITS = "units"

        /** What the screen opens with: a recipient, an amount and a comment, each when known (a transfer link gives them). */
        class Builder(
            @JvmField val address: String? = null,
            @JvmField val amount: Coins? = null,
            @JvmField val comment: String? = null,
            /** A TON Connect sendTransaction request (TonConnectManager.key) that the send answers. */
            @JvmField val tonConnectRequest: String? = null,
            /** A jetton transfer link's jetton (master address) and its amount in the jetton's units (instead of [amount]). */
            @JvmField val jetton: String? = null,
            @JvmField val units: java.math.BigInteger? = null,
        ) {
            fun build(): SendScreen = SendScreen().apply {
                arguments = Bundle().apply {
                    putString(ARG_ADDRESS, address)
                    putString(ARG_AMOUNT, amount?.toDecimalString())
                    putString(ARG_COMMENT, comment)
                    putString(ARG_TONCONNECT, tonConnectRequest)
                    putString(ARG_JETTON, jetton)
                    putString(ARG_UNITS, units?.toString())
                }
            }
        }

        private fun ton(coins: Coins) = coins.toDecimalString() + " TON"

        /** The token picker over the form (the wallet's TON and jettons); its choice comes back to [onResult]. */
        @JvmStatic
        fun onTokenClick(screen: SendScreen, view: View) {
            screen.parentFragmentManager.beginTransaction().add(R.id.root_container, TokenPickerScreen.newInstance(screen.viewModel.userInputFlow.value.token))
                .addToBackStack(null).commit()
        }

        /** The picked token (TokenPickerScreen's result) becomes the token to send. */
        @JvmStatic
        fun onResult(screen: SendScreen, bundle: Bundle) {
            @Suppress("DEPRECATION") bundle.getParcelable<TokenEntity>(TokenPickerScreen.KEY_TOKEN)?.let { screen.viewModel.userInputToken(it) }
        }

        @JvmStatic
        fun onCloseClick(screen: SendScreen, view: View) {
            screen.arguments?.getString(ARG_TONCONNECT)?.let { screen.get<TonConnectManager>().decline(it) }
            screen.parentFragmentManager.popBackStack()
        }

        @JvmStatic
        fun onAddressChanged(screen: SendScreen, address: String) {
            screen.viewModel.userInputAddress(address)
        }

        @JvmStatic
        fun onCommentChanged(screen: SendScreen, comment: String) {
            screen.viewModel.userInputComment(comment)
        }

        /** Opens the scanner over the form; a scanned transfer link opens the form filled (RootActivity.handleText). */
        @JvmStatic
        fun onScanClick(screen: SendScreen, view: View) {
            screen.requireActivity().supportFragmentManager.beginTransaction().add(R.id.root_container, CameraScreen()).addToBackStack(null).commit()
        }

        @JvmStatic
        fun onMaxClick(screen: SendScreen, view: View) {
            screen.viewModel.setMax()
        }

        @JvmStatic
        fun onNextClick(screen: SendScreen, view: View) {
            screen.viewModel.review()
        }

        /** Checks the passcode (a Ledger wallet's device confirms instead); a match sends the reviewed transfer, a mismatch says so. */
        @JvmStatic
        fun onConfirmClick(screen: SendScreen, view: View) {
            val code = screen.text<EditText>(R.id.send_passcode).text.toString()
            screen.viewLifecycleOwner.lifecycleScope.launch {
                // A Ledger wallet holds no key here: the device asks its user to confirm (SendViewModel.signOnLedger).
                if (screen.viewModel.wallet.ledger != null || screen.get<PasscodeManager>().verify(screen.requireContext(), code)) {
                    screen.viewModel.send()
                } else {
                    screen.text<TextView>(R.id.send_error).setText(R.string.send_passcode_wrong)
                }
            }
        }

        @JvmStatic
        fun onStateChanged(screen: SendScreen, state: SendUiState) {
            val context = screen.requireContext()
            val symbol = " " + state.token.symbol
            screen.text<TextView>(R.id.send_token).text = state.token.symbol
            state.balance?.let { screen.text<TextView>(R.id.send_balance).text = context.getString(R.string.send_balance) + " " + it.toDecimalString() + symbol }
            if (state.max || state.filled) {
                screen.binding = true
                screen.text<EditText>(R.id.send_amount).setText(state.amount.toDecimalString())
                screen.binding = false
            }
            screen.text<TextView>(R.id.send_error).text = state.error.orEmpty()
            val review = state.status == SendUiState.Status.Review
            state.boc?.let { boc -> screen.arguments?.getString(ARG_TONCONNECT)?.let { screen.get<TonConnectManager>().confirm(it, boc) } }
            screen.text<TextView>(R.id.send_fee).text = state.fee?.let { context.getString(R.string.send_fee) + " " + ton(it) +
                if (state.battery) " " + context.getString(R.string.send_fee_battery) else "" }.orEmpty()
            screen.show(R.id.send_passcode, review && screen.viewModel.wallet.ledger == null)
            screen.show(R.id.send_confirm, review)
            screen.text<TextView>(R.id.send_status).text = when (state.status) {
                SendUiState.Status.Sending -> context.getString(R.string.send_sending)
                SendUiState.Status.Done -> context.getString(R.string.send_done) + " " + state.amount.toDecimalString() + symbol + " -> " + state.address
                else -> ""
            }
        }
    }
}

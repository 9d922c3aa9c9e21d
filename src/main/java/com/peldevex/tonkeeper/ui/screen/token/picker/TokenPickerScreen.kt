package com.peldevex.tonkeeper.ui.screen.token.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peldevex.blockchain.model.legacy.TokenEntity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import uikit.base.BaseFragment
import unnamed.TokenPickerScreenFunction
import unnamed.WalletRepository5

/**
 * Picks the token to send: one row per token the wallet holds (its symbol and balance, TON first); a tap gives the
 * token back to the screen under it (the fragment result [REQUEST_KEY], the token under [KEY_TOKEN]) and closes.
 * Its args and its view model's parameters come from TokenPickerScreenFunction (kinds 0 and 1).
 */
class TokenPickerScreen : BaseFragment() {

    val args: TokenEntity by lazy { TokenPickerScreenFunction(this, 0).invoke() as TokenEntity }

    val viewModel: TokenPickerViewModel by viewModel { TokenPickerScreenFunction(this, 1).invoke() as ParametersHolder }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        return ScrollView(inflater.context).apply { setBackgroundColor(0xFFFFFFFF.toInt()); isClickable = true; addView(list) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = (view as ScrollView).getChildAt(0) as LinearLayout
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.balances.collect { balances ->
                    list.removeAllViews()
                    balances?.forEach { balance ->
                        list.addView(LinearLayout(requireContext()).apply {
                            orientation = LinearLayout.HORIZONTAL
                            isClickable = true
                            setOnClickListener { onTokenClick(this@TokenPickerScreen, balance.token) }
                            addView(TextView(context).apply { text = balance.token.symbol; setPadding(0, 0, 24, 0) })
                            addView(TextView(context).apply { text = balance.value.toDecimalString() })
                        })
                    }
                }
            }
        }
    }

    companion object {
        const val REQUEST_KEY = "token_picker"
        const val KEY_TOKEN = "token"
        private const val ARG_SELECTED = "selected"

        fun newInstance(selected: TokenEntity): TokenPickerScreen = TokenPickerScreen().apply { arguments = bundleOf(ARG_SELECTED to selected) }

        /** The token chosen so far (TokenPickerScreenFunction kind 0). */
        @JvmStatic
        fun createArgs(screen: TokenPickerScreen): TokenEntity =
            @Suppress("DEPRECATION") screen.requireArguments().getParcelable<TokenEntity>(ARG_SELECTED) ?: TokenEntity.TON

        /** The view model's parameters (kind 1): the selected wallet, the chosen token, and the (empty) token list. */
        @JvmStatic
        fun createParameters(screen: TokenPickerScreen): ParametersHolder =
            parametersOf(screen.get<WalletRepository5>().activeWallet()!!, screen.args, ArrayList<TokenEntity>())

        @JvmStatic
        fun onTokenClick(screen: TokenPickerScreen, token: TokenEntity) {
            screen.parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(KEY_TOKEN to token))
            screen.parentFragmentManager.popBackStack()
        }
    }
}

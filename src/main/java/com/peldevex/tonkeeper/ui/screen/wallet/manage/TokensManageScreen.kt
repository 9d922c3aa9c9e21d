/*
 * Lists the selected wallet's jettons in Compose inside a fragment and turns taps into pin and
 * hide toggles. The view model comes from Koin with the active wallet as its parameter. Its item
 * flow is collected as Compose state, so every new list recomposes all rows. Taps go through
 * TokenViewAction with a TokenHolder that carries the model's onPinChange and onHiddenChange. The
 * model writes the setting, and the flow then brings the changed row back.
 */
package com.peldevex.tonkeeper.ui.screen.wallet.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import com.peldevex.tonkeeper.ui.screen.wallet.manage.list.holder.TokenHolder
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import uikit.base.BaseFragment
import unnamed.TokenViewAction
import unnamed.WalletRepository5

/**
 * Manage tokens: the selected wallet's jettons, each with its symbol, balance, a pin mark (a tap pins or unpins it)
 * and a switch that is on while the home shows it; a tap on the row hides or shows it (TokenViewAction's two modes).
 */
class TokensManageScreen : BaseFragment() {

    /**
     * The parameters lambda runs only when Koin creates the model, so the wallet is the one active
     * at that moment; a later switch of wallet does not reach this model.
     */
    private val viewModel: TokensManageViewModel by viewModel(parameters = { lazyValue(this) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                // Empty until uiItemsFlow first emits.
                val items by viewModel.uiItemsFlow.collectAsState(emptyList())
                val view = LocalView.current
                // remember keyed on the host view keeps one holder across recompositions. The host
                // view of ComposeView content is a ViewGroup, which the holder's constructor
                // needs.
                val holder = remember(view) { TokenHolder(view as ViewGroup, viewModel::onPinChange, viewModel::onHiddenChange) }
                Column(Modifier.fillMaxSize().background(Color.White).verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items.forEach { token ->
                        Row(Modifier.fillMaxWidth().clickable { TokenViewAction(token, holder, 1).invoke(view) },
                            horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            // The pin mark has its own clickable, so a tap on it is handled here
                            // and does not also run the row's action. Dark gray means pinned.
                            Box(Modifier.size(24.dp).background(if (token.pinned) Color.DarkGray else Color.LightGray)
                                .clickable { TokenViewAction(token, holder, 0).invoke(view) })
                            Text(token.symbol)
                            Text(token.balance)
                            // With onCheckedChange null, the switch only shows !hidden and takes
                            // no input; hiding is done by tapping the row.
                            Switch(checked = !token.hidden, onCheckedChange = null)
                        }
                    }
                }
            }
        }

    companion object {
        /** The view model's parameters: the selected wallet. */
        @JvmStatic
        fun lazyValue(screen: TokensManageScreen): ParametersHolder = parametersOf(screen.get<WalletRepository5>().activeWallet())
    }
}

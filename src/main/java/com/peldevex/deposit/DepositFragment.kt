package com.peldevex.deposit

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.deposit.screens.method.DepositMethodViewModel
import com.peldevex.deposit.screens.method.RampAsset
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.browser.dapp.DAppArgs
import com.peldevex.tonkeeper.ui.screen.browser.dapp.DAppScreen
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import uikit.base.BaseFragment
import unnamed.Account5
import unnamed.AssetNotFoundEvent
import unnamed.AutoNavigateCash
import unnamed.BuyWithCryptoData
import unnamed.CashMethodItem
import unnamed.CoroutineScopeHolder2
import unnamed.CurrencyState
import unnamed.Deposit
import unnamed.DepositMethodContent
import unnamed.DepositViewModel
import unnamed.ErrorEvent
import unnamed.MethodErrorState
import unnamed.OpenP2PAction
import unnamed.PaymentMethodFeatureData
import unnamed.RampAmountData
import unnamed.RampAmountViewModel
import unnamed.RampMode
import unnamed.SectionFilter
import unnamed.SelectCurrency2
import unnamed.WalletRepository5
import unnamed.show as RampAmountScreen

/**
 * The deposit (buy) screen that a deposit link opens (`tonkeeper://deposit?ft=..&tt=..&fn=..&tn=..&cm=..`, whose fields
 * are PaymentMethodFeatureData's), one step a screen, each over the last (back returns):
 * - the payment methods of the asset the link names (DepositMethodViewModel, in its plainest form): its title, each cash
 *   method (a tap opens the amount in the fiat shown, as RampRouteOpener opens RampAmountRoute) and the crypto that pays
 *   for it (a tap opens the crypto deposit, as RampMappingLambda opens BuyWithCrypto); the view model's AutoNavigateCash
 *   (the link's `cm`) opens the amount and SelectCurrency2 (its crypto source) the crypto deposit themselves;
 * - the amount with the providers' quotes (RampAmountViewModel, RampAmountViews.show); a quote opens the provider's page
 *   in the program's browser (DAppScreen), as OpenP2PAction's page does;
 * - the crypto deposit (DepositViewModel, DepositMethodContent): the exchange's pay-in address.
 * An asset the layout doesn't hold ends the screen (AssetNotFoundEvent); a failed load or P2P session shows
 * `string_2131952794`, the text the methods screen gives its events.
 */
class DepositFragment : BaseFragment() {

    /** The step this screen shows: null the methods (from the arguments), else a RampAmountData or a BuyWithCryptoData. */
    private var step: Any? = null

    private val walletId: String? get() = requireArguments().getString("arg_wallet_id")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    when (val data = step) {
                        is RampAmountData -> RampAmountScreen(getViewModel<RampAmountViewModel> { parametersOf(data) }, ::finish, ::finish) { url ->
                            openPage(data.paymentMethodType, url)
                        }
                        is BuyWithCryptoData -> DepositMethodContent(getViewModel<DepositViewModel> { parametersOf(data) }, data.from, data.to, ::finish, ::finish)
                        else -> Methods(getViewModel<DepositMethodViewModel> { parametersOf(methodData()) })
                    }
                }
            }
        }

    private fun methodData(): PaymentMethodFeatureData {
        val args = requireArguments()
        // A crypto source named by its network (fn): the link's token (ft) on that network.
        val source = args.getString("fn")?.let { args.getString("ft") }
        return PaymentMethodFeatureData(null, RampMode.RampOn, args.getString("ft"), args.getString("tn"), args.getString("tt"),
            args.getString("fn"), args.getString("cm"), SectionFilter.All, source, walletId, null)
    }

    @Composable
    private fun Methods(viewModel: DepositMethodViewModel) {
        val ui by viewModel.screenState.collectAsState()
        val failed = remember { mutableStateOf(false) }
        LaunchedEffect(viewModel) {
            viewModel.events.collect { event ->
                Log.i(TAG, "deposit methods: $event")
                when (event) {
                    is AutoNavigateCash -> openAmount(event.resolvedAsset, event.paymentMethodType, event.fiatCurrency)
                    is SelectCurrency2 -> openCrypto(event.currency, (viewModel.currentState() as CurrencyState).asset)
                    is OpenP2PAction -> openPage("p2p", event.url)
                    AssetNotFoundEvent -> finish()
                    ErrorEvent -> failed.value = true
                }
            }
        }
        Text(stringResource(R.string.string_2131952826))
        val state = ui.state
        if (state is CurrencyState) {
            val asset = (state.asset as RampAsset.Currency).currency
            Text(asset.name + " " + asset.toDisplayName())
            state.currency?.let { Text(it.code) }
            state.paymentMethods.forEach { item ->
                val method = item as CashMethodItem
                Column(Modifier.clickable { state.currency?.let { openAmount(state.asset, method.id, it) } }) {
                    Text(method.name)
                    method.description?.let { Text(it) }
                }
            }
            (state.cryptoAssets + state.stablecoinAssets).forEach { item ->
                val currency = item as WalletCurrency
                Text(currency.toDisplayName(), Modifier.clickable { openCrypto(currency, state.asset) })
            }
        }
        if (state == MethodErrorState || failed.value) Text(stringResource(R.string.string_2131952794))
    }

    private fun openAmount(asset: RampAsset, method: String, fiat: WalletCurrency) =
        open(RampAmountData(RampAsset.Currency(fiat), asset, method, walletId, Account5.Wallet, UtmParameters()))

    private fun openCrypto(from: WalletCurrency, to: RampAsset) =
        open(BuyWithCryptoData(from, to, walletId, CoroutineScopeHolder2.Perps, UtmParameters()))

    private fun open(next: Any) {
        val screen = DepositFragment().also { it.step = next; it.arguments = requireArguments() }
        parentFragmentManager.beginTransaction().replace(R.id.root_container, screen).addToBackStack(null).commit()
    }

    /** The provider's page, where the person completes the payment, in the program's browser. */
    private fun openPage(title: String, url: String) {
        Log.i(TAG, "provider page of $title: $url")
        val screen = DAppScreen(get<WalletRepository5>().activeWallet()!!).apply {
            setArgs(DAppArgs(title, Uri.parse(url), "deposit", "", false, null, UtmParameters.EMPTY))
        }
        parentFragmentManager.beginTransaction().replace(R.id.root_container, screen).addToBackStack(null).commit()
    }

    companion object {
        private const val TAG = "DepositFragment"

        /** The screen of a deposit link: its fields as the arguments (no wallet id: the active wallet's). */
        @JvmStatic
        fun newInstance(link: Deposit): DepositFragment = DepositFragment().apply {
            arguments = Bundle().apply {
                putString("arg_from", "deeplink")
                putString("ft", link.fromToken)
                putString("tt", link.toToken)
                putString("fn", link.fromNetwork)
                putString("tn", link.toNetwork)
                putString("cm", link.cashMethod)
            }
        }
    }
}

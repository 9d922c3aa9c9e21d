/*
 * Drives DepositMethodViewModel directly against a local RampServer, with no activity. Each test
 * builds the model from PaymentMethodFeatureData for an asset or an asset id. It then runs the
 * main looper until the state becomes CurrencyState or an event arrives, and checks the payment
 * methods, the crypto and stablecoin lists, or the order the server recorded. A watch-only wallet
 * is added once per test instance before any model is built.
 */
package com.peldevex.deposit.screens.method

import android.os.Looper
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.blockchain.model.legacy.WalletCurrency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ramp.RampServer
import unnamed.AccountRef
import unnamed.ActionBase
import unnamed.ApiClient
import unnamed.AssetNotFoundEvent
import unnamed.CashMethodItem
import unnamed.CreateP2PSessionAction
import unnamed.CurrencyState
import unnamed.MerchantRegistry
import unnamed.MethodInitialState
import unnamed.OnrampClient
import unnamed.OnrampExchangeClient
import unnamed.OpenP2PAction
import unnamed.PaymentMethodFeatureData
import unnamed.RampMode
import unnamed.SectionFilter
import unnamed.WalletRepository5

/** The buy screen's methods: DepositMethodViewModel against the ramp stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DepositMethodViewModelTest {
    /**
     * One server per test instance, stopped in stop(); its baseUrl feeds both ramp clients built
     * in viewModel().
     */
    private val server = RampServer.start()
    private val context get() = RuntimeEnvironment.getApplication()
    private val ton = RampAsset.Currency(WalletCurrency("TON", "Toncoin", chain = WalletCurrency.Chain.TON()))

    @After
    fun stop() = server.stop()

    private val wallets by lazy { WalletRepository5(context) }
    /**
     * Lazy, so the watch wallet is added on first use. viewModel() touches it before every build,
     * and the first test reads its address.
     */
    private val wallet by lazy {
        runBlocking { wallets.addWatchWallet("EQCxE6mUtQJKFnGfaROTKOt1lZbDiiX1kCixRv7Nw2Id_sDs", Wallet.Label("Main", "W", 1)) }
    }

    private fun viewModel(asset: RampAsset?, assetId: String? = null): DepositMethodViewModel {
        wallet
        // Only the asset, RampMode.RampOn, SectionFilter.All and the optional assetId are given;
        // every other slot stays null.
        val params = PaymentMethodFeatureData(asset, RampMode.RampOn, null, null, null, null, null, SectionFilter.All, null, null, assetId)
        val api = ApiClient(OkHttpClient(), "test")
        return DepositMethodViewModel(params, MerchantRegistry(OnrampClient(server.baseUrl, OkHttpClient()), OnrampExchangeClient(server.baseUrl, OkHttpClient())),
            AccountRef(CoroutineScope(Dispatchers.IO), context, Any(), api), wallets, api)
    }

    /**
     * Each round runs pending main-looper work and then checks until, for up to 100 rounds 50 ms
     * apart (about 5 s). On timeout it returns quietly, so the next assertion reports whatever
     * state was reached.
     */
    private fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(50)
        }
    }

    private fun nextEvent(model: DepositMethodViewModel): ActionBase {
        var event: ActionBase? = null
        // The first event is collected on its own thread, because collecting here would block the
        // very thread that settle() uses to idle the main looper.
        Thread { event = runBlocking { model.events.first() } }.start()
        settle { event != null }
        // Throws NullPointerException if no event arrived within settle()'s rounds.
        return event!!
    }

    @Test
    fun buyingTonListsItsPaymentMethodsForTheAppCurrencyAndOpensTheProvidersPage() {
        val model = viewModel(ton)
        settle { model.currentState() is CurrencyState }
        val state = model.currentState() as CurrencyState
        assertEquals("USD", state.currency?.code)
        assertEquals(listOf("USD", "EUR"), state.currencies.map { it.code })
        assertEquals(listOf(CashMethodItem("card", "Credit card", "Visa, Mastercard", "card.png"),
            CashMethodItem("google_pay", "Google Pay", null, "gpay.png"), CashMethodItem("sepa", "SEPA transfer", null, "sepa.png")),
            state.paymentMethods)
        // TON is no stablecoin: the crypto that pays for it is listed as it is, no stablecoin group.
        assertEquals(listOf("USDT", "ETH"), state.cryptoAssets.map { (it as WalletCurrency).code })
        assertEquals(emptyList<Any>(), state.stablecoinAssets)

        // Asking for a P2P session leaves the server holding one pending order, whose fields and
        // id are checked against the emitted URL.
        model.sendAction(CreateP2PSessionAction)
        val url = (nextEvent(model) as OpenP2PAction).url
        val order = server.orders.values.single { it["status"] == "pending" }
        assertEquals(mapOf("wallet" to wallet.address, "fiat" to "USD", "asset" to "TON", "network" to "NATIVE"),
            order.filterKeys { it in setOf("wallet", "fiat", "asset", "network") })
        assertEquals(true, url.startsWith("file:") && url.contains("provider.html?order=${order["id"]}"))
    }

    @Test
    fun buyingAStablecoinGroupsTheStablecoinsThatPayForItByCode() {
        val usdt = WalletCurrency("USDT", "Tether USD", chain = WalletCurrency.Chain.TON("EQCxE6mUtQJKFnGfaROTKOt1lZbDiiX1kCixRv7Nw2Id_sDs", 6))
        val model = viewModel(RampAsset.Currency(usdt))
        settle { model.currentState() is CurrencyState }
        val state = model.currentState() as CurrencyState
        // For USDT only the card method remains, and the USDT on TRON is listed among the
        // stablecoins, keyed by code, instead of among the crypto.
        assertEquals(listOf("card"), state.paymentMethods.map { (it as CashMethodItem).id })
        assertEquals(listOf("ETH"), state.cryptoAssets.map { (it as WalletCurrency).code })
        assertEquals(listOf("USDT TRON"), state.stablecoinAssets.map { (it as WalletCurrency).toDisplayName() })
        assertEquals(setOf("USDT"), state.stablecoinNetworks.keys)
    }

    @Test
    fun anAssetIdTheLayoutDoesNotHoldIsReportedAndNothingLoads() {
        val model = viewModel(null, assetId = "doge")
        // An id that matches no asset yields AssetNotFoundEvent, and the state stays at
        // MethodInitialState because nothing is loaded.
        assertEquals(AssetNotFoundEvent, nextEvent(model))
        assertEquals(MethodInitialState, model.currentState())
    }
}

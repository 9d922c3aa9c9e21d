/*
 * Runs DepositViewModel against a local RampServer inside a Robolectric activity. The deposit
 * helper connects a MerchantRegistry to the server and builds the model from the two currencies.
 * It then composes DepositMethodContent and polls the main looper until the state leaves
 * InitialState. Wallets come from a WalletRepository5 on the test application, so a test adds a
 * watch wallet before asking for a deposit; without one the deposit fails. The server keeps each
 * exchange it creates under its id, so a test can check what the app sent.
 */
package unnamed

import android.os.Looper
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.deposit.screens.method.RampAsset
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.peldevex.tonkeeper.Steps
import org.junit.After
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ramp.RampServer

/** Buying with crypto: DepositViewModel asks the exchange stand-in for a deposit into the stored wallet. */
@RunWith(RobolectricTestRunner::class)
class DepositViewModelTest {
    /**
     * A new server is started with each test instance and stopped after the test.
     */
    private val server = RampServer.start()
    /**
     * The same repository serves the test's wallet setup and the view model, so the deposit reads
     * the watch wallet a test adds first.
     */
    private val wallets by lazy { WalletRepository5(RuntimeEnvironment.getApplication()) }
    private val tronUsdt = WalletCurrency("USDT", "Tether USD", chain = WalletCurrency.Chain.TRON("TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t", 6))

    @After
    fun stop() = server.stop()

    private fun deposit(from: WalletCurrency, to: WalletCurrency): DepositScreenState {
        // Both clients point at the local server's base URL, each with its own OkHttpClient.
        val registry = MerchantRegistry(OnrampClient(server.baseUrl, OkHttpClient()), OnrampExchangeClient(server.baseUrl, OkHttpClient()))
        val model = DepositViewModel(BuyWithCryptoData(from, RampAsset.Currency(to), null, CoroutineScopeHolder2.Perps, UtmParameters()), registry, wallets)
        // The screen is composed in a real activity so the model is driven the way the screen
        // drives it; the loop below waits for that work.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            DepositMethodContent(model, from, RampAsset.Currency(to), {}, {})
        }
        // Up to 100 rounds of idling the main looper and sleeping 50 ms, about five seconds, so
        // work finishing off the main thread has time to post its result back.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (model.currentState() != InitialState) return model.currentState()
            Thread.sleep(50)
        }
        // If the state never changed, InitialState is returned, and the caller's cast or
        // comparison fails on it.
        return model.currentState()
    }

    @Test
    fun aDepositOfTronUsdtForTonShowsTheExchangesAddressItsStatusAndTheWalletThatReceives() {
        val wallet = runBlocking { wallets.addWatchWallet("EQCxE6mUtQJKFnGfaROTKOt1lZbDiiX1kCixRv7Nw2Id_sDs", Wallet.Label("Main", "W", 1)) }
        // The cast fails the test unless the model reached DepositEffect.Success.
        val state = deposit(tronUsdt, WalletCurrency("TON", "Toncoin", chain = WalletCurrency.Chain.TON())) as DepositEffect.Success
        assertEquals(listOf("USDT", "TON", "TXLAQ63Xg1NAzckPwKHvzw7CSEmLMEqcdj", "waiting", "10"),
            listOf(state.from, state.to, state.response.payinAddress, state.response.status, state.response.minDeposit))
        // The exchange the server recorded names the source as chain/token and the target
        // currency, and carries the stored wallet's address as the payout address.
        assertEquals(mapOf("from" to "tron/usdt", "toCurrency" to "ton", "wallet" to wallet.address),
            server.exchanges.getValue(state.response.id).filterKeys { it in setOf("from", "toCurrency", "wallet") })
        // One more idle lets the composition show the success state before its texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Steps.texts() gives the composed texts in order. They echo the server's reply, starting
        // with the pay-in address and the status, followed by amounts and the rate.
        assertEquals(listOf("TXLAQ63Xg1NAzckPwKHvzw7CSEmLMEqcdj", "waiting", "string_2131952561 10 USDT", "string_2131952527 5000 USDT",
            "1 USDT ≈ 0.1923 TON", "string_2131953275 600"), Steps.texts())
    }

    @Test
    fun aPairTheExchangeDoesNotTakeIsRefusedWithItsMessage() {
        runBlocking { wallets.addWatchWallet("EQCxE6mUtQJKFnGfaROTKOt1lZbDiiX1kCixRv7Nw2Id_sDs", Wallet.Label("Main", "W", 1)) }
        val ethereum = WalletCurrency("ETH", "Ether", chain = WalletCurrency.Chain.ETHEREUM())
        val usdt = WalletCurrency("USDT", "Tether USD", chain = WalletCurrency.Chain.TON("EQCxE6mUtQJKFnGfaROTKOt1lZbDiiX1kCixRv7Nw2Id_sDs", 6))
        // The server answers this pair with 400, and the model reports the HTTP error text inside
        // Fail2.
        assertEquals(DepositEffect.Fail2(ErrorMessage("Client error : 400 Bad Request")), deposit(ethereum, usdt))
    }

    @Test
    fun withoutAStoredWalletTheDepositFails() {
        val state = deposit(tronUsdt, WalletCurrency("TON", "Toncoin", chain = WalletCurrency.Chain.TON()))
        // With no wallet stored, the model fails with a NullPointerException, reported as Fail0
        // instead of as a server error.
        assertEquals(NullPointerException::class.java, (state as DepositEffect.Fail0).error.javaClass)
    }
}

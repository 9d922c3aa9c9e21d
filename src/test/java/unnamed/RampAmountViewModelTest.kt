/*
 * Drives RampAmountViewModel, which buys TON with USD by card, against a local RampServer, under
 * Robolectric with a watch wallet in a real WalletRepository5. viewModel builds the purchase data,
 * a MerchantRegistry whose two clients point at the server, and the store. settle then pumps the
 * main looper until the state is a RampPaymentData that is not loading and meets a condition. The
 * second test also shows the Compose screen, types through the amount field's SetText action, and
 * reads the visible texts through Steps.
 */
package unnamed

import android.os.Looper
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.deposit.screens.method.RampAsset
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.core.view.children
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.peldevex.tonkeeper.Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ramp.RampServer

/** Buying TON by card: RampAmountViewModel's quotes from the ramp stand-in, for the method's minimum and for a typed amount. */
@RunWith(RobolectricTestRunner::class)
class RampAmountViewModelTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which stop
     * closes after the test.
     */
    private val server = RampServer.start()
    private val wallets by lazy { WalletRepository5(RuntimeEnvironment.getApplication()) }

    @After
    fun stop() = server.stop()

    private fun viewModel(): RampAmountViewModel {
        // runBlocking makes sure the watch wallet is stored before the model is built and reads
        // the store.
        runBlocking { wallets.addWatchWallet("EQCxE6mUtQJKFnGfaROTKOt1lZbDiiX1kCixRv7Nw2Id_sDs", Wallet.Label("Main", "W", 1)) }
        val usd = WalletCurrency("USD", "US Dollar", chain = WalletCurrency.Chain.FIAT("USD"), isFiat = true)
        val ton = WalletCurrency("TON", "Toncoin", chain = WalletCurrency.Chain.TON())
        val data = RampAmountData(RampAsset.Currency(usd), RampAsset.Currency(ton), "card", null, Account5.Wallet, UtmParameters())
        // Both clients share the server's base URL, so every quote and exchange request goes to
        // the same server.
        val registry = MerchantRegistry(OnrampClient(server.baseUrl, OkHttpClient()), OnrampExchangeClient(server.baseUrl, OkHttpClient()))
        return RampAmountViewModel(data, registry, wallets, BalanceUseCase())
    }

    /**
     * Polls up to 100 rounds. If the condition never holds, it returns the last state unchecked,
     * so the test's own assertions show what was reached.
     */
    private fun settle(model: RampAmountViewModel, until: (RampPaymentData) -> Boolean): RampPaymentData {
        repeat(100) {
            // Moves the main looper 100 ms ahead, which runs its posted work and delayed updates.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (model.currentState() as? RampPaymentData)?.takeIf { !it.isLoading && until(it) }?.let { return it }
            // idleFor only moves the main looper, so a short real sleep gives other threads, such
            // as network calls, time to finish.
            Thread.sleep(30)
        }
        return model.currentState() as RampPaymentData
    }

    @Test
    fun theCardsMinimumIsPrefilledAndQuotedFromTheRateAndFees() {
        val model = viewModel()
        // Waits until at least one provider has returned a quote.
        val state = settle(model) { it.quotes.any { quote -> quote.quote != null } }
        // The amount starts at "20", which is the card method's minimum.
        assertEquals("20", state.amount)
        val quote = state.selectedQuote()!!
        // 20 USD less 3.5 % and 0.99 of fees, at 5.20 USD a TON.
        assertEquals(listOf("MoonPay", "20", "1.69", "5.20", "3.521153846"),
            listOf(quote.provider.title, quote.quote!!.amount.value, quote.quote!!.fee, quote.quote!!.rate, quote.quote!!.receive))
    }

    /** Types into the amount field (its SetText action, as a person's typing ends). */
    private fun type(text: String) {
        // Walks the view tree depth first and collects each RootForTest, the views that host
        // Compose content, without looking inside them.
        fun composeRoots(view: View): List<RootForTest> =
            if (view is RootForTest) listOf(view) else (view as? ViewGroup)?.children?.flatMap(::composeRoots)?.toList().orEmpty()
        // Takes the first unmerged semantics node on screen that has SetText and calls that
        // action. With a single text field on screen, that node is the amount field.
        Steps.roots().flatMap(::composeRoots).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .firstNotNullOf { it.config.getOrNull(SemanticsActions.SetText) }.action!!(AnnotatedString(text))
    }

    @Test
    fun onTheScreenAnAmountUnderTheMinimumIsRefusedWithTheLimitItMissesAndAQuoteOpensItsProvidersPage() {
        val model = viewModel()
        var opened: String? = null
        // The fourth callback records the page a quote opens, so the test can check it after the
        // tap.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { show(model, {}, {}, { opened = it }) }
        settle(model) { it.quotes.any { quote -> quote.quote != null } }
        assertTrue(Steps.texts().containsAll(listOf("Toncoin", "20", "MoonPay", "3.521153846")))

        // 10 is below the card's minimum of 20.
        type("10")
        val state = settle(model) { it.amount == "10" }
        // An amount below the minimum gets no quotes. Instead, each provider is listed as refused,
        // with the limit it missed.
        assertEquals(emptyList<QuoteItem>(), state.quotes)
        assertEquals(listOf(BelowMinimum(BigDecimal("20"))), state.refused.map { it.limit })
        assertTrue(Steps.texts().containsAll(listOf("MoonPay", "BelowMin(min=20)")))

        type("100")
        // Waits for the new amount and for quotes to arrive again before tapping.
        settle(model) { it.amount == "100" && it.quotes.isNotEmpty() }
        Steps.run("tap:MoonPay")
        // The URL carries the quote's id for amount 100. The URL is also the failure message, so a
        // mismatch shows the whole URL.
        assertTrue(opened!!, opened!!.contains("provider.html?quote=q-moonpay-ton-USD-100"))
    }
}

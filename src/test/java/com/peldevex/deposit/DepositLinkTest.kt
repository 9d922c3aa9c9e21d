/*
 * Runs the whole app in Robolectric against a local RampServer and TonApiServer to check where
 * deposit links lead. Each test imports a wallet, builds RootActivity and waits for the home, then
 * feeds steps through Steps (open a link, tap, type, go back) and asserts the visible texts,
 * polling until an expected one appears. System properties carry the ramp server's base URL and a
 * text for the scanner, and the @After hook clears them so values do not carry into the next test.
 */
package com.peldevex.deposit

import android.Manifest
import android.os.Looper
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.TonApiServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ramp.RampServer
import unnamed.WalletRepository5

/** A deposit link, followed or scanned, opens the buy screens its fields point at, against the ramp replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class DepositLinkTest {
    /**
     * The server starts when the test instance is created, before any test body, and its URL is
     * published as the ramp.baseUrl system property.
     */
    private val ramp = RampServer.start().also { System.setProperty("ramp.baseUrl", it.baseUrl) }
    private val phrase = ("moral robot there million interest kidney hospital unfair brick lens sheriff neglect turn report " +
        "sauce bargain tourist mountain exhaust science multiply effort all dry").split(" ")

    @After
    fun stop() {
        ramp.stop()
        System.clearProperty("ramp.baseUrl")
        System.clearProperty("scan.text")
    }

    private fun start() {
        TonApiServer.start()
        // The wallet must exist before RootActivity is set up, and setup ends by waiting for
        // send_action, a text shown on the home.
        runBlocking { KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).importWallet(phrase, Wallet.Label("Main", "", 0)) }
        val controller = Robolectric.buildActivity(RootActivity::class.java)
        // The camera permission is granted before setup so that the scan step in the second test
        // can proceed without a permission prompt.
        shadowOf(controller.get().application).grantPermissions(Manifest.permission.CAMERA)
        controller.setup()
        await("send_action")
    }

    /** Runs [steps], then polls until [text] shows (up to ~30 s); the texts then shown. */
    private fun await(text: String, steps: String? = null): List<String> {
        steps?.let { Steps.run(it) }
        // 300 rounds of 100 ms of main-looper time make up the roughly 30 s in the doc comment; if
        // the text never appears, an AssertionError lists the texts last seen.
        repeat(300) {
            val texts = Steps.texts()
            if (texts.any { it.contains(text) }) return texts
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        throw AssertionError("no '$text' in ${Steps.texts()}")
    }

    @Test
    fun aDepositLinkOpensTheMethodsThenTheAmountWithTheProvidersQuotesThenTheProvidersPage() {
        start()
        val methods = await("USDT TRON", "link:tonkeeper://deposit?ft=TON")
        assertEquals(listOf("string_2131952826", "Toncoin TON", "USD", "Credit card", "Visa, Mastercard", "Google Pay", "SEPA transfer",
            "USDT TRON", "ETH"), methods)
        // The card's minimum is prefilled and quoted; under it the provider refuses with the limit.
        assertEquals(listOf("Toncoin", "card", "20", "MoonPay", "3.521153846", "1.69"), await("MoonPay", "tap:Credit card"))
        // Tapping the prefilled 20 and typing 10 puts the amount under the card's minimum, so the
        // quote line becomes BelowMin(min=20).
        assertEquals(listOf("Toncoin", "card", "10", "MoonPay", "BelowMin(min=20)"), await("BelowMin", "tap:20;type:10"))
        await("18.367307692", "type:100")
        val page = await("provider.html", "tap:MoonPay")
        assertTrue(page.toString(), page.any { it.contains("provider.html?quote=q-moonpay-ton-USD-100") })
    }

    @Test
    fun aScannedDepositCodeWithACryptoSourceOpensTheCryptoDepositWithThePayInAddress() {
        // Set before start() so the value is already in place when the scan step runs.
        System.setProperty("scan.text", "tonkeeper://deposit?ft=USDT&tn=TON&fn=TRON")
        start()
        val deposit = await("waiting", "tap:send_action;tap:send_scan")
        assertEquals(listOf("TXLAQ63Xg1NAzckPwKHvzw7CSEmLMEqcdj", "waiting", "string_2131952561 10 USDT"), deposit.take(3))
        // The ramp server holds exactly one waiting exchange, and its source is tron/usdt,
        // matching the link's fn=TRON.
        assertEquals("tron/usdt", ramp.exchanges.values.single { it["status"] == "waiting" }["from"])
        // Back: the methods of the asset it was opened for (USDT on TON).
        assertEquals(listOf("string_2131952826", "Tether USD USDT TON"), await("Tether", "back").take(2))
    }

    @Test
    fun anAssetTheLayoutDoesNotHoldShowsTheMethodsError() {
        start()
        assertEquals(listOf("string_2131952826", "string_2131952794"), await("string_2131952794", "link:tonkeeper://deposit?ft=DOGE"))
    }
}

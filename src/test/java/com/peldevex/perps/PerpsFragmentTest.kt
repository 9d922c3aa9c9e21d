package com.peldevex.perps

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.PerpsServer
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
import org.robolectric.annotation.GraphicsMode
import unnamed.WalletRepository5

/**
 * The home's perps shelf lists the perps API replacement's markets; a market's screen and its order form: a good order
 * passes its CreateOrderTx's validate() up to the native stop, one below the market's base step is refused by it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp-xhdpi")
class PerpsFragmentTest {
    private var activity: org.robolectric.android.controller.ActivityController<RootActivity>? = null

    @After
    fun end() {
        activity?.pause()?.stop()?.destroy()
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun await(text: String, steps: String? = null): List<String> {
        steps?.let { Steps.run(it) }
        repeat(100) {
            val texts = Steps.texts()
            if (texts.any { text in it }) return texts
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Steps.roots().forEach { it.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) }
        }
        return Steps.texts()
    }

    @Test
    fun shelfListsTheMarketsAndTheOrderFormValidatesUpToTheNativeSigner() {
        PerpsServer.start()
        runBlocking {
            KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java)
                .importWallet(PHRASE.split(" "), Wallet.Label("Main", "", 0))
        }
        activity = Robolectric.buildActivity(RootActivity::class.java).setup()
        val home = await("90000.0 -1.10%")
        // Every market the API knows, by index until it answers 404 (three in the replacement's data), with its mark
        // price (mid of the book, or the index price) and 24h change.
        assertEquals(home.toString(), listOf("ETH", "3000.00 3.79%", "BTC", "90000.0 -1.10%", "TON", "1.5000 7.14%"),
            home.dropWhile { it != "ETH" }.take(6))
        val market = await("perps_review_amount", "tap:BTC")
        // The market's screen over the home: its symbol, mark price, change and the order form.
        assertEquals(market.toString(), listOf("BTC", "90000.0", "-1.10%", "perps_review_amount", "string_2131953017", "string_2131953183"),
            market.takeLast(6))
        // No amount yet: the order form keeps the order unsent.
        Steps.run("tap:string_2131953183")
        assertEquals(market, Steps.texts())
        // 0.01 BTC is 1000 of the market's 0.00001 steps: the order passes its validate() and stops at the native hash.
        val stop = await("l2TxHash", "tap:perps_review_amount;type:0.01;tap:string_2131953183")
        assertTrue(stop.toString(), stop.contains("l2TxHash is part of the native Lighter crypto library, which this build does not have"))
        // 0.000001 BTC is positive (the form sends it) but under one step, a base amount of 0: CreateOrderTx refuses it.
        val refused = await("base amount too low", "tap:perps_review_amount;type:0.000001;tap:string_2131953183")
        assertEquals(refused.toString(), listOf("0.000001", "perps_review_amount", "string_2131953017", "string_2131953183", "base amount too low"),
            refused.takeLast(5))
        // TON's market is paused: with an amount its sides stay disabled, so a tap sends nothing.
        await("perps_review_amount", "back;tap:1.5000 7.14%")
        Steps.run("tap:perps_review_amount;type:1;tap:string_2131953017")
        val paused = Steps.texts()
        assertEquals(paused.toString(), listOf("TON", "1.5000", "7.14%", "1", "perps_review_amount", "string_2131953017", "string_2131953183"),
            paused.takeLast(7))
    }

    companion object {
        const val PHRASE = "moral robot there million interest kidney hospital unfair brick lens sheriff neglect turn report sauce " +
            "bargain tourist mountain exhaust science multiply effort all dry"
    }
}

/*
 * Opens the TON token screen and reads its ChartView directly to check the prices the server
 * records. openChart imports the wallet, builds RootActivity, waits for the home balance, taps the
 * TON row and searches the view tree until a ChartView appears. One test compares its points with
 * the server's TON price list; the other clears that list first and expects no points and the
 * empty text.
 */
package com.peldevex.tonkeeper.ui.screen.token.viewer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.TonApiServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uikit.chart.ChartView
import unnamed.WalletRepository5

/** The TON token's chart: the replacement's recorded prices of the month reach the ChartView; none gives its empty text. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class TokenChartTest {
    private val phrase = ("moral robot there million interest kidney hospital unfair brick lens sheriff neglect turn report " +
        "sauce bargain tourist mountain exhaust science multiply effort all dry").split(" ")

    /**
     * Depth-first: returns the view itself if it is a ChartView, otherwise the first match among a
     * group's children in order, otherwise null.
     */
    private fun chart(view: View): ChartView? = view as? ChartView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { chart(group.getChildAt(it)) } }

    /** Imports the wallet, opens the TON row and waits for the token's chart. */
    private fun openChart(): ChartView {
        runBlocking { KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).importWallet(phrase, Wallet.Label("Main", "", 0)) }
        Robolectric.buildActivity(RootActivity::class.java).setup()
        repeat(100) {
            // return@repeat ends only this pass; later passes see the text again and skip the
            // idle, so the looper stops advancing once the balance shows.
            if ("12.5 TON" in Steps.texts()) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        Steps.run("tap:TON")
        repeat(100) {
            // Returns the first ChartView found under any root; each miss advances the looper to
            // give the screen time to add it.
            Steps.roots().firstNotNullOfOrNull { chart(it) }?.let { return it }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // After 100 misses the test fails with the texts on screen.
        throw AssertionError("no chart: " + Steps.texts())
    }

    @Test
    fun showsTheRecordedPricesOfTheMonth() {
        TonApiServer.start()
        val chart = openChart()
        assertEquals(listOf(2.10f, 2.35f, 2.20f, 2.55f, 2.80f, 2.65f, 3.05f, 3.12f), chart.points.map { it.price })
        // Dates must match the server's recorded ones in order, so the points keep the recorded
        // order.
        assertEquals(TonApiServer.state.prices["TON"]!!.map { it.first }, chart.points.map { it.date })
    }

    @Test
    fun noRecordedPricesGiveTheChartsEmptyText() {
        TonApiServer.start()
        // Cleared before the activity is built, so the screen never sees a price.
        TonApiServer.state.prices.clear()
        val chart = openChart()
        assertEquals(emptyList<Any>(), chart.points)
        assertEquals("string_2131952724", chart.emptyText)
    }
}

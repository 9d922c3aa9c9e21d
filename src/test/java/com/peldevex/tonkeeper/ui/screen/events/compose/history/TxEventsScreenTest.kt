/*
 * Imports a wallet and opens its history from the home. It checks that all 11 seeded events are
 * listed newest first across two pages, then opens one event's details. The awaits poll
 * Robolectric's main looper and need an exactly equal text.
 */
package com.peldevex.tonkeeper.ui.screen.events.compose.history

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.TonApiServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.WalletRepository5

/** The wallet's history from the home: the events of the TON API replacement, paged; one event's details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class TxEventsScreenTest {
    private val phrase = ("moral robot there million interest kidney hospital unfair brick lens sheriff neglect turn report " +
        "sauce bargain tourist mountain exhaust science multiply effort all dry").split(" ")
    // The seeded wallet EQBeXl5e...XlEW, shown non-bounceable as wallets are.
    private val other = "UQBeXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXgzT"

    /**
     * Returns once a text equals [text], after up to 100 rounds of a 50 ms sleep and 100 ms of
     * looper time; otherwise it returns the last texts.
     */
    private fun await(text: String, steps: String? = null): List<String> {
        steps?.let { Steps.run(it) }
        repeat(100) {
            val texts = Steps.texts()
            if (text in texts) return texts
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return Steps.texts()
    }

    @Test
    fun showsTheWalletsEventsPagedAndOneEventsDetails() {
        TonApiServer.start()
        runBlocking { KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).importWallet(phrase, Wallet.Label("Main", "", 0)) }
        Robolectric.buildActivity(RootActivity::class.java).setup()
        // Waiting for the balance first keeps the history tap from landing on a home that is still
        // loading.
        await("12.5 TON")
        // 11 seeded events: the first page holds the newest 10, the second (before the 10th's time) the oldest.
        val texts = await("payment 1", "tap:history")
        val rows = texts.filter { it.startsWith("payment ") }
        // The whole row list must be payment 11 down to payment 1, newest first, with none missing
        // or repeated.
        assertEquals(texts.toString(), (11 downTo 1).map { "payment $it" }, rows)
        // Both directions are shown, with the other wallet's address in its non-bounceable form.
        assertTrue(texts.toString(), "Received +1.1 TON" in texts && "Send -0.9 TON" in texts && other in texts)
        // payment 9 is a send; its details show the amount, the recipient, the comment and a
        // 0.0033 TON fee.
        val details = await("tx_details_fee", "tap:payment 9")
        assertTrue(details.toString(), listOf("tx_details_title", "Send", "-0.9 TON", "tx_details_recipient $other",
            "tx_details_comment payment 9", "tx_details_fee 0.0033 TON").all { it in details })
    }
}

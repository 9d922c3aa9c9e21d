/*
 * Checks the token screen's content for TON and for a jetton against TonApiServer events. Both
 * tests import a wallet, build RootActivity and wait for its 12.5 TON home balance. The first taps
 * the TON row; the second appends two jetton transfers to the server log, then opens the jetton by
 * link and again by its home row. Awaited texts must match exactly.
 */
package com.peldevex.tonkeeper.ui.screen.token.viewer

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.TonApiServer
import io.garvora.server.TonEvent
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
import unnamed.WalletRepository5

/** The TON token from the home: name, balance, its three newest events; the section header opens the whole history. A jetton's (its link, its home row): its transfers, an old one behind the TON payments too. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class TokenScreenTest {
    private val phrase = ("moral robot there million interest kidney hospital unfair brick lens sheriff neglect turn report " +
        "sauce bargain tourist mountain exhaust science multiply effort all dry").split(" ")

    /**
     * Unlike the substring awaits elsewhere, a text must equal the whole rendered text. It polls
     * up to 100 times and returns the last texts if nothing matches.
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
    fun showsTheTokensBalanceAndRecentEvents() {
        TonApiServer.start()
        runBlocking { KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).importWallet(phrase, Wallet.Label("Main", "", 0)) }
        Robolectric.buildActivity(RootActivity::class.java).setup()
        await("12.5 TON")
        val token = await("payment 9", "tap:TON")
        // The screen begins with the name, the balance and the header that the next step taps.
        assertEquals(token.toString(), listOf("Toncoin", "12.5 TON", "string_2131953645"), token.take(3))
        // Of the eleven payments on the server, only the three newest show, newest first.
        assertEquals(token.toString(), listOf("payment 11", "payment 10", "payment 9"), token.filter { it.startsWith("payment ") })
        val all = await("payment 1", "tap:string_2131953645")
        // The full history lists all eleven payments.
        assertEquals(all.toString(), 11, all.count { it.startsWith("payment ") })
    }

    @Test
    fun aJettonLinkOpensThatTokensScreen() {
        TonApiServer.start()
        val wallet = runBlocking { KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).importWallet(phrase, Wallet.Label("Main", "", 0)) }
        // A 5 USDT transfer, 5_000_000 in 6-decimal units, is appended to this wallet's events as
        // the newest, tagged with the jetton address.
        TonApiServer.state.events += TonEvent("gift", TonApiServer.rawAddress("EQBeXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXlEW"),
            TonApiServer.rawAddress(wallet.address), 5_000_000, "a gift", 0, 1765900000, "0:b113a994b5024a16719f69139328eb759596c38a25f59028b146fecdc3621dfe")
        // An older transfer of it, behind the wallet's eleven TON payments.
        TonApiServer.state.events.add(0, TonEvent("old gift", TonApiServer.rawAddress("EQBeXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXlEW"),
            TonApiServer.rawAddress(wallet.address), 2_000_000, "an old gift", 0, 1700000000, "0:b113a994b5024a16719f69139328eb759596c38a25f59028b146fecdc3621dfe"))
        Robolectric.buildActivity(RootActivity::class.java).setup()
        await("12.5 TON")
        // The link is awaited until the older 2 USDT transfer shows, so the jetton's list is
        // complete before the checks.
        val token = await("Received +2 USDT", "link:tonkeeper://jetton/EQCxE6mUtQJKFnGfaROTKOt1lZbDiiX1kCixRv7Nw2Id_sDs")
        assertEquals(token.toString(), listOf("Tether USD", "150 USDT"), token.take(2))
        // Both transfers of the jetton show, newer first.
        assertEquals(token.toString(), listOf("Received +5 USDT", "Received +2 USDT"), token.filter { it.startsWith("Received") })
        // Back returns to the home, recognised by its GRDN row.
        await("GRDN", "back")
        assertEquals(listOf("Tether USD", "150 USDT"), await("Received +5 USDT", "tap:USDT").take(2)) // the home's jetton row
    }
}

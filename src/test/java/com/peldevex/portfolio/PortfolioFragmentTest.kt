/*
 * Checks the home screen, PortfolioFragment, for an imported wallet against a local TonApiServer.
 * It verifies the header, address, fiat total, actions and the TON row with the balance from the
 * server, and that tapping the address opens QrAssetFragment. It also switches to a newly imported
 * wallet the server does not hold, which shows zero. startWith() imports before building
 * RootActivity, and awaitText() polls for a text.
 */
package com.peldevex.portfolio

import android.os.Looper
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.deposit.screens.qr.QrAssetFragment
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import com.peldevex.tonkeeper.visibleTexts
import io.garvora.server.TonApiServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.TonMnemonic
import unnamed.WalletRepository5

@RunWith(RobolectricTestRunner::class)
class PortfolioFragmentTest {
    private val phrase = ("moral robot there million interest kidney hospital unfair brick lens sheriff neglect " +
        "turn report sauce bargain tourist mountain exhaust science multiply effort all dry").split(" ")

    /**
     * The wallet is imported before the activity is set up; the returned pair carries the address
     * for later assertions.
     */
    private fun startWith(words: List<String>, label: String): Pair<RootActivity, String> {
        TonApiServer.start()
        val wallet = runBlocking {
            GlobalContext.get().get<WalletRepository5>().importWallet(words, Wallet.Label(label, "", 0))
        }
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        return activity to wallet.address
    }

    /** Idles the main looper until [text] is on screen (the balance comes from the server on another thread). */
    private fun awaitText(activity: RootActivity, text: String): List<String> {
        // Up to 50 rounds of 100 ms of main-looper time plus a 20 ms sleep give the server thread
        // time to answer. On timeout the current texts are returned, so the assertion shows what
        // is on screen.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val texts = visibleTexts(activity.window.decorView)
            if (text in texts) return texts
            Thread.sleep(20)
        }
        return visibleTexts(activity.window.decorView)
    }

    @Test
    fun homeShowsTheStoredWalletWithItsBalanceFromTheServer() {
        val (activity, address) = startWith(phrase, "Main")
        val texts = awaitText(activity, "$\u200939.00")
        assertEquals(PortfolioFragment::class.java, activity.supportFragmentManager.findFragmentById(R.id.root_container)?.javaClass)
        assertEquals(listOf("settings", "12.5 TON", "Main", address, "$\u2009239.00", "send_action", "history", "collectibles", "TON", "12.5", "$\u200939.00"), texts.take(11))
        // The address opens the receive screen over the home.
        val receive = Steps.run("tap:$address")
        assertEquals(QrAssetFragment::class.java, activity.supportFragmentManager.fragments.last().javaClass)
        assertTrue(receive.toString(), address in receive && "generic_copy_address" in receive)
    }

    /** Another wallet selected: the home shows it and loads its balance again; an account the chain doesn't hold has 0. */
    @Test
    fun homeFollowsTheSelectedWalletAndShowsZeroForAnAccountNotOnChain() {
        val (activity, _) = startWith(phrase, "Main")
        awaitText(activity, "12.5 TON")
        // A second wallet imported from a freshly generated phrase becomes the one the home shows,
        // with 0 TON because the server holds no such account.
        val other = runBlocking {
            GlobalContext.get().get<WalletRepository5>().importWallet(TonMnemonic.generate(), Wallet.Label("Second", "", 0))
        }
        assertEquals(listOf("settings", "0 TON", "Second", other.address, "$\u20090.00", "send_action", "history", "collectibles", "TON", "0", "$\u20090.00"),
            awaitText(activity, "$\u20090.00").take(11))
    }
}

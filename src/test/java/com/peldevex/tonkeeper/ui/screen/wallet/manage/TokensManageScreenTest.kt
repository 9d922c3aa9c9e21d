/*
 * Adds the token management screen over the home by a fragment transaction and checks that
 * toggling a jetton there changes the home. The test imports the wallet and waits for both jetton
 * rows. It opens the screen, taps GRDN to hide it and backs out to a home without it. Then it
 * reopens the screen and taps GRDN again to bring the row back.
 */
package com.peldevex.tonkeeper.ui.screen.wallet.manage

import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.TonApiServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.WalletRepository5

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp-xhdpi") // the start command's screen
class TokensManageScreenTest {
    private val phrase = ("moral robot there million interest kidney hospital unfair brick lens sheriff neglect " +
        "turn report sauce bargain tourist mountain exhaust science multiply effort all dry").split(" ")

    /** Over the home (nothing in the program opens it): hiding GRDN takes its row off the home; showing it brings it back. */
    @Test
    fun hidingAJettonTakesItsRowOffTheHome() {
        TonApiServer.start()
        runBlocking { GlobalContext.get().get<WalletRepository5>().importWallet(phrase, Wallet.Label("Main", "", 0)) }
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        val first = Steps.run("wait:4")
        assertTrue(first.toString(), first.containsAll(listOf("USDT", "GRDN")))
        // Adds the screen to the root container with a back-stack entry, so the back step in the
        // scripts pops it and leaves the home.
        val open = { activity.supportFragmentManager.beginTransaction().add(R.id.root_container, TokensManageScreen()).addToBackStack(null).commit() }

        open()
        // USDT is pinned (the default), then GRDN; both shown.
        val manage = Steps.run("wait:3")
        // The screen's last four texts: each jetton's symbol followed by its balance, USDT first.
        assertEquals(listOf("USDT", "150", "GRDN", "1000"), manage.takeLast(4))
        val home = Steps.run("tap:GRDN;wait:1;back;wait:1")
        // GRDN's absence is checked on the whole text list after returning.
        assertTrue(home.toString(), "USDT" in home && "GRDN" !in home)

        open()
        // The second tap on GRDN reverses the first.
        val again = Steps.run("wait:3;tap:GRDN;wait:1;back;wait:1")
        assertTrue(again.toString(), "USDT" in again && "GRDN" in again)
    }
}

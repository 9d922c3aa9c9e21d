/*
 * Runs the wallets list screen inside RootActivity with wallets put straight into the repository
 * from the app's Koin context before the activity is built, so the home opens on stored wallets
 * without going through the start screens. Each Steps.run call performs its steps and returns the
 * texts then on screen, which the asserts read by position: on the home, index 2 is the wallet's
 * name in the header and index 3 its address. The first test switches wallets from the list. The
 * second adds a watch wallet from the list, then adds the same address again and checks that no
 * second copy is stored.
 */
package com.peldevex.portfolio.screens.list

import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.TonApiServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.TonMnemonic
import unnamed.WalletRepository5

@RunWith(RobolectricTestRunner::class)
class WalletsListFragmentTest {
    private val phrase = ("moral robot there million interest kidney hospital unfair brick lens sheriff neglect " +
        "turn report sauce bargain tourist mountain exhaust science multiply effort all dry").split(" ")

    /** Two wallets stored, the second selected: its header opens the list of both, a tap on the first switches the home. */
    @Test
    fun headerOpensTheListAndATapSwitchesTheHome() {
        // The TON API replacement must be up before the activity loads balances; the funded
        // phrase's 12.5 TON and $239.00 total asserted below come from it.
        TonApiServer.start()
        val repository = GlobalContext.get().get<WalletRepository5>()
        // runBlocking because importWallet suspends; the returned wallet gives the id and address
        // the asserts compare against.
        val main = runBlocking { repository.importWallet(phrase, Wallet.Label("Main", "", 0)) }
        // A freshly generated phrase, so this wallet's address differs from Main's; it is imported
        // last, and the home opens on it.
        val second = runBlocking { repository.importWallet(TonMnemonic.generate(), Wallet.Label("Second", "", 0)) }
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        // Lets the home load before its header is tapped.
        Steps.run("wait:2")

        // "Second" is the home header's wallet name, and tapping it opens the list.
        val list = Steps.run("tap:Second")
        assertEquals(WalletsListFragment::class.java, activity.supportFragmentManager.findFragmentById(R.id.root_container)?.javaClass)
        // The list's last six texts: its title as the test reads it, then each wallet's name and
        // address in the order they were imported, then the add button.
        assertEquals(listOf("string_2131953735", "Main", main.address, "Second", second.address, "wallets_add_wallet"), list.takeLast(6))

        // Tapping a row by its address makes that wallet the selected one.
        val home = Steps.run("tap:${main.address};wait:2")
        assertEquals(main.id, repository.selectedWalletId())
        // The list closes itself after the switch; no WalletsListFragment remains in the manager.
        assertNull(activity.supportFragmentManager.fragments.firstOrNull { it is WalletsListFragment })
        // The home now shows Main: its balance, name, address and total, then the action buttons
        // and the first token row.
        assertEquals(listOf("settings", "12.5 TON", "Main", main.address, "$\u2009239.00", "send_action", "history", "collectibles", "TON", "12.5"), home.take(10))
    }

    /** The list's add wallet opens the start screen's choices; a watch wallet added there brings the home back, showing it. */
    @Test
    fun addWalletFromTheListReturnsToTheHomeWithTheNewWallet() {
        TonApiServer.start()
        val repository = GlobalContext.get().get<WalletRepository5>()
        runBlocking { repository.importWallet(phrase, Wallet.Label("Main", "", 0)) }
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        val watch = "UQAAAQIDBAUGBwgJCgsMDQ4PEBESExQVFhcYGRobHB0eH0Bm"
        // Header "Main", then the list, the add button, the start screen's watch choice, the typed
        // address, and continue.
        val home = Steps.run("wait:2;tap:Main;tap:wallets_add_wallet;tap:start_watch_wallet;type:$watch;tap:watch_continue;wait:2")
        // One wallet imported plus the watch wallet.
        assertEquals(2, repository.walletsFlow.value.size)
        assertEquals(com.peldevex.portfolio.PortfolioFragment::class.java, activity.supportFragmentManager.findFragmentById(R.id.root_container)?.javaClass)
        // Index 3 of the home's texts is the shown wallet's address.
        assertEquals(watch, home[3])
        // The same address added again: no new wallet; the flow still ends on the home, showing that wallet.
        Steps.run("tap:${home[2]};tap:${repository.walletsFlow.value.first().address};tap:Main;tap:wallets_add_wallet;" +
            "tap:start_watch_wallet;type:$watch;tap:watch_continue")
        // The steps above tap the header (home[2], the watch wallet's name) and then the first
        // stored wallet's address, so the home is back on Main and its header reads Main before
        // the same address is added again. The fragment is read on every call because it changes
        // while the steps settle.
        val shown = { activity.supportFragmentManager.findFragmentById(R.id.root_container) }
        // Polls for up to 50 waits of 0.1 s until the home shows the watch wallet, because the
        // flow may not have reached the home when the steps return.
        repeat(50) { if (shown() !is com.peldevex.portfolio.PortfolioFragment || Steps.texts().getOrNull(3) != watch) Steps.run("wait:0.1") }
        // Still two wallets: adding an address that is already stored creates nothing new.
        assertEquals(2, repository.walletsFlow.value.size)
        assertEquals(com.peldevex.portfolio.PortfolioFragment::class.java, shown()?.javaClass)
        assertEquals(watch, Steps.texts()[3])
    }
}

/*
 * Checks the multichain receive screen end to end under Robolectric. A wallet is imported from a
 * fixed phrase into the WalletRepository5 that Koin provides, RootActivity is launched, and the
 * screen is added over the home in a Host fragment. await polls the visible texts through Steps
 * while sleeping and moving the main looper, so the checks wait for the store, key derivation and
 * TonApiServer. The second test reads WalletRepository2's account list directly for a watch wallet
 * made from the same phrase's address.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.compose.ui.platform.ComposeView
import androidx.test.core.app.ApplicationProvider
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.manager.migration.LegacyWallets
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.TonApiServer
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The multichain receive (ReceiveTokensViewModel over WalletRepository2): a wallet's account on each chain. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp-xhdpi")
class ReceiveTokensScreenTest {
    /**
     * Fixed 24-word phrase; the TRON address expected below is tied to this phrase.
     */
    private val phrase = ("moral robot there million interest kidney hospital unfair brick lens sheriff neglect " +
        "turn report sauce bargain tourist mountain exhaust science multiply effort all dry").split(" ")
    /**
     * Reads Koin again on each access, so it works only after Koin has been started for the test
     * application.
     */
    private val store get() = KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java)

    /** Waits (real time: the store, the keys, the servers; up to 30 s) until [shown] holds for the visible texts. */
    private fun await(what: String, shown: (List<String>) -> Boolean): List<String> {
        // 300 rounds of a 100 ms sleep plus 100 ms of looper time give about 30 s in all.
        repeat(300) {
            val texts = Steps.texts()
            // Returns the matching texts so that the caller can inspect them.
            if (shown(texts)) return texts
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // The failure message lists what was on screen at the time.
        throw AssertionError("$what not shown within 30 s: ${Steps.texts()}")
    }

    /** Over the home (nothing in the program opens it): the imported wallet's TON, Tron and EVM accounts; one picked shows its address to copy. */
    @Test
    fun anImportedWalletShowsItsAccountOnEachChain() {
        TonApiServer.start()
        // Import returns the wallet whose address and id the rest of the test uses.
        val wallet = runBlocking { store.importWallet(phrase, Wallet.Label("Main", "", 0)) }
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        // The home has finished loading once it shows the wallet's TON address.
        await("the home") { wallet.address in it }
        // A single EVM address is expected under both Ethereum and Polygon.
        val evm = runBlocking { KoinJavaComponent.get<WalletConnectBridge>(WalletConnectBridge::class.java).address() }
        // The fragment is put on the back stack, so the later "back" step removes it again.
        activity.supportFragmentManager.beginTransaction().add(R.id.root_container, Host(wallet.id)).addToBackStack(null).commit()
        await("each chain's account") { it.containsAll(listOf("TON", wallet.address, "TRON", "TSPqyfUmQS78bprF7ChbLtUYRicJbRhgpA", "Ethereum", evm, "Polygon")) }
        // Steps.run returns the texts after both taps: picking Polygon shows only its address with
        // a share action.
        val picked = Steps.run("tap:Polygon;tap:generic_copy_address")
        assertTrue(picked.toString(), picked.containsAll(listOf("Polygon", evm, "share")) && "TRON" !in picked)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copying puts the EVM address into the first item of the clipboard.
        assertEquals(evm, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Going back shows the list of accounts again, including the TRON address.
        assertTrue(Steps.run("back").contains("TSPqyfUmQS78bprF7ChbLtUYRicJbRhgpA"))
    }

    /** A watch-only wallet (no phrase, no keys) has its TON account only. */
    @Test
    fun aWatchOnlyWalletHasItsTonAccountOnly() = runBlocking {
        // Only the address is used; the watch wallet gets no phrase and no keys.
        val legacy = LegacyWallets.write(ApplicationProvider.getApplicationContext<Context>(), phrase)
        val watch = store.addWatchWallet(legacy.address, Wallet.Label("Watch", "", 0))
        // The account list of a watch wallet holds exactly one entry, the ton network.
        assertEquals(listOf("ton"), WalletRepository2(store).getAccountsFlow(watch.id).first().map { it.network })
    }

    /** The screen's host for the test: the program holds none (nothing opens the screen). */
    class Host(private val walletId: String) : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(inflater.context).apply {
            setContent {
                // parametersOf is positional, so this order must match the order in which the view
                // model's Koin definition reads its parameters.
                val viewModel = koinViewModel<ReceiveTokensViewModel> { parametersOf(walletId, RampMode.RampOn, Account5.Wallet, UtmParameters(), RampEntryPoint.AddFunds) }
                NodeLookup.showScreen(viewModel, {}, {})
            }
        }
    }
}

package com.peldevex.portfolio.screens.manage

import android.os.Looper
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.TonApiServer
import server.bitcoin.BitcoinNodeServer
import server.evm.EvmNodeServer
import server.solana.SolanaNodeServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.TonMnemonic
import unnamed.WalletRepository5

@RunWith(RobolectricTestRunner::class)
class AccountsManageFragmentTest {
    private val phrase = ("moral robot there million interest kidney hospital unfair brick lens sheriff neglect " +
        "turn report sauce bargain tourist mountain exhaust science multiply effort all dry").split(" ")

    /** Over the home (nothing in the program opens it), the screen lists each stored account with its balance and its EVM account's; close ends it. */
    @Test
    fun listsTheAccountsAndCloses() {
        TonApiServer.start()
        EvmNodeServer.start()
        BitcoinNodeServer.start()
        SolanaNodeServer.start()
        val repository = GlobalContext.get().get<WalletRepository5>()
        val main = runBlocking { repository.importWallet(phrase, Wallet.Label("Main", "", 0)) }
        val second = runBlocking { repository.importWallet(TonMnemonic.generate(), Wallet.Label("Second", "", 0)) }
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(R.id.root_container, AccountsManageFragment()).addToBackStack(null).commit()

        // Each wallet's EVM account (m/44'/60'/0'/0/0 of its phrase) with its ETH and USDT at the EVM node replacement.
        val expected = listOf("accounts_manage_close", "accounts_manage_title", "Main", main.address, "12.5 TON",
            "0x9d30474c6b026A676336629f8C4475BFDB7D3FBc", "2 ETH", "1234.56 USDT",
            // Its Bitcoin (m/84'/0'/0'/0/0) and Solana (m/44'/501'/0'/0') accounts at their node replacements.
            "bc1qmrhvddzy442wwe2kdk93dmh69ramd4fn6z2su6", "0.0025 BTC + 0.0003 pending", "41iuCKzz27WhUTEyuoeVQ4JRUkwiFnJYRDfzqGzAwCY8", "2.5 SOL",
            "Second", second.address, "0 TON")
        val secondBalances = listOf("0 ETH", "0 USDT", "0 BTC", "0 SOL")
        // The balances come from the servers in real time: the texts are read until they show (up to 30 s).
        var shown = Steps.texts()
        for (attempt in 0 until 300) {
            if (shown.takeLast(22).take(15) == expected && shown.takeLast(6).filterIndexed { i, _ -> i != 2 && i != 4 } == secondBalances) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shown = Steps.texts()
        }
        assertEquals(expected, shown.takeLast(22).take(15))
        assertEquals(secondBalances, shown.takeLast(6).filterIndexed { i, _ -> i != 2 && i != 4 })

        Steps.run("tap:accounts_manage_close")
        assertNull(activity.supportFragmentManager.fragments.firstOrNull { it is AccountsManageFragment })
    }
}

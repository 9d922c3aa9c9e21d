/*
 * Runs a TON send in a Robolectric RootActivity against TonApiServer, started in-process. A wallet
 * is imported and a passcode saved through Koin before the activity is built. The address field is
 * given .ton names, and the test then reads the recorded transfer from TonApiServer.state and the
 * history from the screen texts.
 */
package com.peldevex.tonkeeper.ui.screen.send.main

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.AccountState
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
import unnamed.PasscodeManager
import unnamed.TonMnemonic
import unnamed.WalletRepository5

/** A .ton name in send's address field goes to the wallet of its DNS record; an unknown one is refused; the send shows in the history. */
@RunWith(RobolectricTestRunner::class)
class DnsSendTest {
    /**
     * Polls at most 100 rounds, each a 50 ms sleep plus 100 ms of main-looper time. On timeout it
     * returns the current texts instead of failing, so the caller's assertion prints what was on
     * screen.
     */
    private fun await(text: String, steps: String? = null): List<String> {
        steps?.let { Steps.run(it) }
        repeat(100) {
            val texts = Steps.texts()
            if (texts.any { text in it }) return texts
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return Steps.texts()
    }

    @Test
    fun sendsToATonNameAndShowsItInTheHistory() {
        TonApiServer.start()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val address = runBlocking {
            KoinJavaComponent.get<PasscodeManager>(PasscodeManager::class.java).save(context, "1234")
            KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).importWallet(TonMnemonic.generate(), Wallet.Label("New", "", 0)).address
        }
        // A new wallet of this test, funded at the replacement.
        TonApiServer.state.accounts[TonApiServer.rawAddress(address)] = AccountState(5_000_000_000, "active", true)
        Robolectric.buildActivity(RootActivity::class.java).setup()
        // 5_000_000_000 nanotons shows on the home as 5 TON, so the funded balance was read before
        // the first step.
        await("5 TON")
        // nobody.ton has no record, so the code's invalid-address message names the typed text.
        val unknown = await("Invalid address", "tap:send_action;tap:send_address_hint;type:nobody.ton;tap:send_amount_hint;type:1;tap:next")
        assertTrue(unknown.toString(), "Invalid address: nobody.ton" in unknown)
        // Only the address is retyped, and the amount 1 typed earlier stays. Reaching send_fee
        // means Lunch.ton was resolved.
        await("send_fee", "tap:send_address_hint;type:Lunch.ton;tap:next")
        await("send_done", "tap:send_passcode_hint;type:1234;tap:send_confirm")
        val event = TonApiServer.state.events.last()
        // The recorded transfer runs from this wallet to the name's fixed address for 1 TON, that
        // is 1_000_000_000 nanotons.
        assertEquals(listOf(TonApiServer.rawAddress(address), TonApiServer.rawAddress("EQB6enp6enp6enp6enp6enp6enp6enp6enp6enp6enp6egwK"), 1_000_000_000L),
            listOf(event.from, event.to, event.amount))
        await("history", "tap:action_close")
        val history = await("Send -1 TON", "tap:history")
        // The history's first entry is minus 1 TON to the resolved address, not to the typed name.
        assertEquals(history.toString(), listOf("history", "Send -1 TON", "EQB6enp6enp6enp6enp6enp6enp6enp6enp6enp6enp6egwK"), history.take(3))
    }
}

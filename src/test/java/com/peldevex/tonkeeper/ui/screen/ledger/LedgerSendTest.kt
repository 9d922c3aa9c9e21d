package com.peldevex.tonkeeper.ui.screen.ledger

import android.os.Looper
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.TonApiServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A Ledger wallet added through the stand-in device (-Dledger.device=standin) sends TON: the device signs it. */
@RunWith(RobolectricTestRunner::class)
class LedgerSendTest {
    private val ledgerWallet = "UQBLX1IgMQAkWgIA3UvPDnFNVYLsKsFQzg70mxay7EAg8nDl"
    private val recipient = "EQBeXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXlEW"

    @After
    fun close() {
        System.clearProperty("ledger.device")
        System.clearProperty("ledger.device.app")
    }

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

    private fun review(): List<String> {
        TonApiServer.start()
        System.setProperty("ledger.device", "standin")
        Robolectric.buildActivity(RootActivity::class.java).setup()
        await("start_ledger_wallet")
        await(ledgerWallet, "tap:start_ledger_wallet")
        return await("send_fee", "tap:send_action;tap:send_address_hint;type:$recipient;tap:send_amount_hint;type:1;" +
            "tap:send_comment_hint;type:from the ledger;tap:next")
    }

    @Test
    fun theDeviceSignsATransferTheTonApiAccepts() {
        val review = review()
        assertTrue(review.toString(), "send_balance 3 TON" in review && "send_passcode_hint" !in review)
        val done = await("send_done", "tap:send_confirm")
        assertTrue(done.toString(), "send_done 1 TON -> $recipient" in done)
        val sender = TonApiServer.state.account(ledgerWallet)!!
        assertEquals(1, sender.seqno)
        assertEquals(3_000_000_000L - 1_000_000_000L - 3_400_000L, sender.balance)
        assertEquals("from the ledger", TonApiServer.state.events.last().comment)
    }

    /** The device's TON app closed by the time of the send: the code's failure, nothing sent. */
    @Test
    fun appClosedOnTheDeviceRefusesTheSend() {
        review()
        System.setProperty("ledger.device.app", "closed")
        val failed = await("AppNotInstalled", "tap:send_confirm")
        assertTrue(failed.toString(), "AppNotInstalled(app=Ton)" in failed)
        assertEquals(0, TonApiServer.state.account(ledgerWallet)!!.seqno)
    }
}

/*
 * Sends from a hardware wallet added through the device set by ledger.device=standin.
 * addLedgerWallet() starts the TON API server and goes through the start screen, and review()
 * fills and submits the send form. Each test then confirms and checks the server's account state
 * and events. Tests that close the device's app do so after the wallet is added, so only the
 * signing fails. close() clears both properties.
 */
package com.peldevex.tonkeeper.ui.screen.ledger

import android.os.Looper
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.TonApiJettons
import io.garvora.server.TonApiServer
import java.math.BigInteger
import java.time.Duration
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
    /**
     * The address derived from the device's key; the TON API server holds 3 TON for it, as the
     * balances below show.
     */
    private val ledgerWallet = "UQBLX1IgMQAkWgIA3UvPDnFNVYLsKsFQzg70mxay7EAg8nDl"
    private val recipient = "EQBeXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXlEW"

    @After
    fun close() {
        System.clearProperty("ledger.device")
        System.clearProperty("ledger.device.app")
    }

    /**
     * Like the other tests' await(), but any text containing [text] matches, so prefixes such as
     * send_done or AppNotInstalled are enough.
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

    /** The Ledger wallet added from the start through the stand-in device; its home shown. */
    private fun addLedgerWallet() {
        TonApiServer.start()
        System.setProperty("ledger.device", "standin")
        Robolectric.buildActivity(RootActivity::class.java).setup()
        // The start button must be showing before it is tapped.
        await("start_ledger_wallet")
        // The wallet's address on the home marks the add as done.
        await(ledgerWallet, "tap:start_ledger_wallet")
    }

    private fun review(): List<String> {
        addLedgerWallet()
        // Recipient, 1 TON and a comment are typed into the send form, then next leads to the
        // review showing the fee.
        return await("send_fee", "tap:send_action;tap:send_address_hint;type:$recipient;tap:send_amount_hint;type:1;" +
            "tap:send_comment_hint;type:from the ledger;tap:next")
    }

    @Test
    fun theDeviceSignsATransferTheTonApiAccepts() {
        val review = review()
        // No passcode is asked for; confirming goes straight to the device for the signature.
        assertTrue(review.toString(), "send_balance 3 TON" in review && "send_passcode_hint" !in review)
        val done = await("send_done", "tap:send_confirm")
        assertTrue(done.toString(), "send_done 1 TON -> $recipient" in done)
        val sender = TonApiServer.state.account(ledgerWallet)!!
        // seqno 1 shows one message accepted from the wallet.
        assertEquals(1, sender.seqno)
        // 3 TON less the 1 TON sent and a 0.0034 TON fee: 1_996_600_000 nanotons.
        assertEquals(3_000_000_000L - 1_000_000_000L - 3_400_000L, sender.balance)
        assertEquals("from the ledger", TonApiServer.state.events.last().comment)
    }

    /** The device's TON app closed by the time of the send: the code's failure, nothing sent. */
    @Test
    fun appClosedOnTheDeviceRefusesTheSend() {
        review()
        // Set after the review, so the wallet was added with the app open and only the signing
        // meets the closed app.
        System.setProperty("ledger.device.app", "closed")
        val failed = await("AppNotInstalled", "tap:send_confirm")
        assertTrue(failed.toString(), "AppNotInstalled(app=Ton)" in failed)
        // seqno is still 0: no message reached the server.
        assertEquals(0, TonApiServer.state.account(ledgerWallet)!!.seqno)
    }

    /** The Ledger wallet's jetton (50 USDT) picked and sent: the device signs the jetton transfer, the replacement moves it. */
    @Test
    fun theDeviceSignsAJettonTransferTheTonApiAccepts() {
        val usdt = "0:b113a994b5024a16719f69139328eb759596c38a25f59028b146fecdc3621dfe"
        addLedgerWallet()
        // The token picker opens from the TON selector; the form then shows the wallet's 50 tokens
        // of that jetton.
        val form = await("send_balance 50 USDT", "tap:send_action;tap:TON;wait:1;tap:USDT")
        assertTrue(form.toString(), "send_balance 50 USDT" in form)
        val review = await("send_fee", "tap:send_address_hint;type:$recipient;tap:send_amount_hint;type:20;" +
            "tap:send_comment_hint;type:from the ledger;tap:next")
        // The review's fee text is turned into nanotons (for example "send_fee 0.05 TON" gives
        // 50_000_000), since the fee is not fixed in this test.
        val fee = review.first { it.startsWith("send_fee ") }.removePrefix("send_fee ").removeSuffix(" TON").toBigDecimal().movePointRight(9).toLong()
        val done = await("send_done", "tap:send_confirm")
        assertTrue(done.toString(), "send_done 20 USDT -> $recipient" in done && "send_balance 30 USDT" in done)
        // Amounts are in the jetton's base units: the 20 typed became 20_000_000, leaving
        // 30_000_000 of the 50_000_000.
        assertEquals(BigInteger.valueOf(30_000_000) to BigInteger.valueOf(20_000_000),
            TonApiJettons.held(ledgerWallet, usdt) to TonApiJettons.held(recipient, usdt))
        val sender = TonApiServer.state.account(ledgerWallet)!!
        assertEquals(1, sender.seqno)
        // Besides the 20 tokens, the TON balance loses 0.08 TON sent with the jetton transfer,
        // plus the fee.
        assertEquals(3_000_000_000L - 80_000_000L - fee, sender.balance)
        // The replacement took the message only once its signature verified against the wallet's key: the device's.
        val device = Ed25519PrivateKeyParameters(java.util.HexFormat.of().parseHex("9d68b2611d09c6f951f6cec145ff2f35cd9047342d34e1508eb9f3485dc22c1f"), 0)
        assertArrayEquals(device.generatePublicKey().encoded, sender.publicKey)
        val event = TonApiServer.state.events.last()
        // The event records the raw recipient, the comment, the jetton's raw address and the
        // amount in base units.
        assertEquals(listOf(TonApiServer.rawAddress(recipient), "from the ledger", usdt, "20000000"),
            listOf(event.to, event.comment, event.jetton, event.amount.toString()))
    }
}

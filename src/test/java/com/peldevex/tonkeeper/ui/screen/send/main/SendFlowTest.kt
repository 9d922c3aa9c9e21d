/*
 * Tests TON sends end to end. Each UI test imports a funded wallet and saves passcode 1234 through
 * Koin, then builds RootActivity under Robolectric. It taps through the send screen with Steps and
 * checks balances, seqno and events in TonApiServer.state. The refusal tests check for the code's
 * messages and for the absence of send_confirm. The last test skips the UI: it posts, through
 * BlockchainApi, a V5BetaTransfer message signed with a key that does not own the wallet.
 */
package com.peldevex.tonkeeper.ui.screen.send.main

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.TonApiServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import com.ixdarex.core.Curve
import io.garvora.apis.BlockchainApi
import io.garvora.models.SendBlockchainMessageRequest
import io.infrastructure.ClientException
import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CellEncoding
import unnamed.PasscodeManager
import unnamed.TonMnemonic
import unnamed.V5BetaTransfer
import unnamed.WalletRepository5

/** Sends TON from the home through the send screen, as a person does; and the refusals of the code and of the server. */
@RunWith(RobolectricTestRunner::class)
class SendFlowTest {
    /**
     * Imports to the wallet funded with 20 TON, the figure the balance arithmetic below starts
     * from.
     */
    private val phrase = ("finger rocket sponsor dial raise predict obtain gospel rally valve airport order guess kind " +
        "frozen virus ripple rescue action tide entry large figure all").split(" ")
    /**
     * The same recipient in every test. Where a test needs a difference, it reads the recipient's
     * balance before confirming.
     */
    private val recipient = "EQBeXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXlEW"

    /** The seeded wallet (20 TON at the TON API replacement) imported, passcode 1234, the home shown. */
    private fun start(words: List<String> = phrase): String {
        TonApiServer.start()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val address = runBlocking {
            KoinJavaComponent.get<PasscodeManager>(PasscodeManager::class.java).save(context, "1234")
            KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).importWallet(words, Wallet.Label("Main", "", 0)).address
        }
        Robolectric.buildActivity(RootActivity::class.java).setup()
        // Waiting for a text containing TON lets the home load its balance before the first step.
        await("TON")
        return address
    }

    /** Runs [steps], then idles the main looper in real time until [text] shows (the TON API is called on another thread). */
    private fun await(text: String, steps: String? = null): List<String> {
        steps?.let { Steps.run(it) }
        repeat(100) {
            val texts = Steps.texts()
            if (texts.any { text in it }) return texts
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // On timeout the texts are returned, not an error, and the assertions that follow print
        // them.
        return Steps.texts()
    }

    @Test
    fun sendsTonWithCommentFromTheHome() {
        val address = start()
        val review = await("send_fee", "tap:send_action;tap:send_address_hint;type:$recipient;" +
            "tap:send_amount_hint;type:1.5;tap:send_comment_hint;type:Thanks for lunch;tap:next")
        // The review shows the 20 TON balance and a fee of 0.0034 TON.
        assertTrue(review.toString(), "send_balance 20 TON" in review)
        assertTrue(review.toString(), "send_fee 0.0034 TON" in review)
        val done = await("send_done", "tap:send_passcode_hint;type:1234;tap:send_confirm")
        assertTrue(done.toString(), "send_done 1.5 TON -> $recipient" in done)
        val state = TonApiServer.state
        val sender = state.account(address)!!
        // 20 - 1.5 - 0.0034 = 18.4966 TON, that is 18_496_600_000 nanotons.
        assertEquals(20_000_000_000L - 1_500_000_000L - 3_400_000L, sender.balance)
        // One accepted transfer raises seqno from 0 to 1.
        assertEquals(1, sender.seqno)
        // After 1.5 TON arrives the recipient holds 2.5 TON, so the funded state must give it 1
        // TON to start with.
        assertEquals(2_500_000_000L, state.account(recipient)!!.balance)
        val event = state.events.last()
        assertEquals(listOf(TonApiServer.rawAddress(address), TonApiServer.rawAddress(recipient), "Thanks for lunch"),
            listOf(event.from, event.to, event.comment))
        // The home refreshes to the same 18.4966 TON computed above.
        val home = await("18.4966 TON", "tap:action_close")
        assertTrue(home.toString(), "18.4966 TON" in home)
    }

    /** Max: the whole balance goes, the fee taken out of it (mode 130), so amount + fee over the balance is no refusal here. */
    @Test
    fun sendsTheWholeBalanceWithMax() {
        // A different phrase, whose wallet the assertions below treat as holding 5 TON.
        val address = start(("list model mandate tackle online mutual gesture cotton spoon depart steak convince loop seek " +
            "pilot joke advance stove glad roof impose sugar tongue civil").split(" "))
        val review = await("send_fee", "tap:send_action;tap:send_address_hint;type:$recipient;tap:send_max;tap:next")
        assertTrue(review.toString(), "5" in review && "send_fee 0.0033 TON" in review)
        // Read before confirming, since this recipient already holds a balance.
        val received = TonApiServer.state.account(recipient)!!.balance
        await("send_done", "tap:send_passcode_hint;type:1234;tap:send_confirm")
        // Balance 0 and seqno 1: nothing stays behind after the single transfer.
        assertEquals("0 1", TonApiServer.state.account(address)!!.let { "${it.balance} ${it.seqno}" })
        // The recipient gains 5 TON minus the 0.0033 TON fee, that is 4.9967 TON.
        assertEquals(received + 5_000_000_000L - 3_300_000L, TonApiServer.state.account(recipient)!!.balance)
    }

    @Test
    fun refusesAnInvalidAddressAndAnAmountOverTheBalanceWithTheCodesMessages() {
        start()
        val badAddress = await("Invalid address", "tap:send_action;tap:send_address_hint;type:EQ-not-an-address;" +
            "tap:send_amount_hint;type:1;tap:next")
        // The malformed address is refused with the code's message, and no fee is ever shown.
        assertTrue(badAddress.toString(), "Invalid address: EQ-not-an-address" in badAddress)
        assertTrue(badAddress.toString(), badAddress.none { it.startsWith("send_fee") })
        val overBalance = await("Insufficient funds", "tap:send_address_hint;type:$recipient;tap:send_amount_hint;type:100;tap:next")
        // 100 TON against 20 is refused, and only the start of the message is checked, not the
        // available part.
        assertTrue(overBalance.toString(), overBalance.any { it.startsWith("Insufficient funds: required 100, available ") })
        assertTrue(overBalance.toString(), "send_confirm" !in overBalance)
        // Within the balance but not with the fee the emulation answers (InsufficientBalanceWithFee).
        val overWithFee = await("required 20.0023", "tap:send_amount_hint;type:19.999;tap:next")
        // 19.999 passes the balance check alone, but 19.999 plus the 0.0033 fee is 20.0023, over
        // the 20 available.
        assertTrue(overWithFee.toString(), overWithFee.any { it.startsWith("Insufficient funds: required 20.0023, available 20,") })
        assertTrue(overWithFee.toString(), "send_confirm" !in overWithFee)
    }

    @Test
    fun refusesAWrongPasscode() {
        start()
        await("send_fee", "tap:send_action;tap:send_address_hint;type:$recipient;tap:send_amount_hint;type:1;tap:next")
        // Recorded after the review, so a send that should not happen would show as a change.
        val received = TonApiServer.state.account(recipient)!!.balance
        val texts = await("send_passcode_wrong", "tap:send_passcode_hint;type:9999;tap:send_confirm")
        // joinToString catches send_done inside any text, not only as a whole item.
        assertTrue(texts.toString(), "send_passcode_wrong" in texts && "send_done" !in texts.joinToString())
        assertEquals(received, TonApiServer.state.account(recipient)!!.balance)
    }

    /** A transfer of the home's seeded wallet signed with another key: the TON API replacement refuses it and changes nothing. */
    @Test
    fun theTonApiRefusesABadSignature() {
        TonApiServer.start()
        val owner = TonMnemonic.privateKey(("moral robot there million interest kidney hospital unfair brick lens sheriff neglect " +
            "turn report sauce bargain tourist mountain exhaust science multiply effort all dry").split(" "))
        // The owner's public key yields the funded wallet's address and state init, so the message
        // targets an existing account.
        val publicKey = owner.getPublicKeyEd25519().data()
        val wallet = WalletRepository5.addressOf(publicKey)
        val before = TonApiServer.state.account(wallet)!!.balance
        // Seqno 0 matches the untouched wallet and the body expires 60 seconds from now, so only
        // the signature is wrong.
        val body = V5BetaTransfer.body(-239, 0, System.currentTimeMillis() / 1000 + 60, V5BetaTransfer.MODE_DEFAULT,
            V5BetaTransfer.internalMessage(recipient, BigInteger.valueOf(1_500_000_000), "hi"))
        // Signs the body hash with the key from this class's phrase instead of the owner's key.
        val forged = TonMnemonic.privateKey(phrase).sign(body.hash(), Curve.ED25519)
        val message = V5BetaTransfer.external(wallet, WalletRepository5.stateInitOf(publicKey), V5BetaTransfer.signed(body, forged))
        val e = assertThrows(ClientException::class.java) {
            // The server's refusal surfaces from BlockchainApi as a ClientException.
            BlockchainApi().sendBlockchainMessage(SendBlockchainMessageRequest(CellEncoding.toBoc(message)))
        }
        assertTrue(e.message, e.message!!.contains("invalid signature"))
        assertEquals(before, TonApiServer.state.account(wallet)!!.balance)
        // Balance and seqno both stay as they were, because a refused message changes nothing.
        assertEquals(0, TonApiServer.state.account(wallet)!!.seqno)
    }
}

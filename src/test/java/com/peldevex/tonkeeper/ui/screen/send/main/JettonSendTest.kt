/*
 * Tests jetton sends end to end in a Robolectric RootActivity sized by the Config qualifiers.
 * start() imports the home wallet, saves passcode 1234, grants the camera and waits for the home.
 * Each test then taps through Steps and checks jetton holdings in TonApiJettons, TON balances and
 * events in TonApiServer.state. The activity is kept in a field so end() can destroy it. end()
 * also clears the scan.text system property, which the scan test sets before start().
 */
package com.peldevex.tonkeeper.ui.screen.send.main

import android.Manifest
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.ixdarex.core.TONAddressConverter
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.TonApiJettons
import io.garvora.server.TonApiServer
import java.math.BigInteger
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.PasscodeManager
import unnamed.WalletRepository5

/** Sends a jetton from the home through the send screen's token picker; the refusals; a scanned jetton transfer link. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp-xhdpi")
class JettonSendTest {
    private val phrase = ("moral robot there million interest kidney hospital unfair brick lens sheriff neglect turn report sauce " +
        "bargain tourist mountain exhaust science multiply effort all dry").split(" ")
    private val recipient = "EQBeXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXlEW"
    /**
     * Raw address of the jetton's master. event.jetton and TonApiJettons.held use this form, while
     * the scan link uses the user-friendly form made from it.
     */
    private val usdt = "0:b113a994b5024a16719f69139328eb759596c38a25f59028b146fecdc3621dfe"
    /**
     * Set by start(), and stays null if a test fails before that, which end() tolerates through
     * the safe calls.
     */
    private var activity: org.robolectric.android.controller.ActivityController<RootActivity>? = null

    @After
    fun end() {
        // Cleared so a link set by one test is not read by the next.
        System.clearProperty("scan.text")
        activity?.pause()?.stop()?.destroy()
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The home's wallet (12.5 TON, 150 USDT, 1000 GRDN) imported, passcode 1234, the home shown. */
    private fun start(): String {
        TonApiServer.start()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val address = runBlocking {
            KoinJavaComponent.get<PasscodeManager>(PasscodeManager::class.java).save(context, "1234")
            KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).importWallet(phrase, Wallet.Label("Main", "", 0)).address
        }
        activity = Robolectric.buildActivity(RootActivity::class.java)
        // Granted on the application before setup, so the permission is already held when the
        // activity is created.
        shadowOf(activity!!.get().application).grantPermissions(Manifest.permission.CAMERA)
        activity!!.setup()
        await("USDT")
        return address
    }

    private fun await(text: String, steps: String? = null): List<String> {
        steps?.let { Steps.run(it) }
        // Up to 300 rounds of a 50 ms sleep and 100 ms of looper time. Unlike the await of the TON
        // send tests, it then throws with the texts on screen.
        repeat(300) {
            val texts = Steps.texts()
            if (texts.any { text in it }) return texts
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        throw AssertionError("$text did not show: ${Steps.texts()}")
    }

    @Test
    fun sendsAJettonPickedFromTheWalletsTokens() {
        val address = start()
        // Tapping TON on the send screen opens its token picker, with each token listed next to
        // its balance. Waiting for 1000 lets the last row arrive.
        val picker = await("1000", "tap:send_action;tap:TON")
        assertTrue(picker.toString(), picker.containsAll(listOf("TON", "12.5", "USDT", "150", "GRDN", "1000")))
        // Picking the jetton switches the form's balance line to the jetton's 150.
        await("send_balance 150 USDT", "tap:USDT")
        val review = await("send_fee", "tap:send_address_hint;type:$recipient;tap:send_amount_hint;type:20;" +
            "tap:send_comment_hint;type:Thanks for lunch;tap:next")
        // Turns the shown fee into nanotons: "send_fee 0.0037 TON" gives 0.0037, and moving the
        // point nine places gives 3_700_000. The TON check below therefore uses exactly the fee
        // the review showed.
        val fee = review.first { it.startsWith("send_fee ") }.removePrefix("send_fee ").removeSuffix(" TON").toBigDecimal().movePointRight(9).toLong()
        val done = await("send_done", "tap:send_passcode_hint;type:1234;tap:send_confirm")
        assertTrue(done.toString(), "send_done 20 USDT -> $recipient" in done && "send_balance 130 USDT" in done)
        // The jetton has 6 decimals, so 130 and 20 are 130_000_000 and 20_000_000 units, at the
        // sender and the recipient.
        assertEquals(BigInteger.valueOf(130_000_000) to BigInteger.valueOf(20_000_000), TonApiJettons.held(address, usdt) to TonApiJettons.held(recipient, usdt))
        // TON pays the attached 0.08 TON (80_000_000) and the fee, and 12.5 TON minus both must
        // remain.
        assertEquals(12_500_000_000L - 80_000_000L - fee, TonApiServer.state.account(address)!!.balance)
        val event = TonApiServer.state.events.last()
        assertEquals(listOf(TonApiServer.rawAddress(recipient), "Thanks for lunch", usdt, "20000000"),
            listOf(event.to, event.comment, event.jetton, event.amount.toString()))
        val home = await("130", "tap:action_close")
        assertTrue(home.toString(), "USDT" in home && "130" in home)
        val history = await("Thanks for lunch", "tap:history")
        assertTrue(history.toString(), history.any { it.endsWith("-20 USDT") })
    }

    /** Over the jetton's balance, and TON too little for the attached amount and the fee: the code's messages, nothing sent. */
    @Test
    fun refusesOverTheJettonBalanceAndTooLittleTon() {
        val address = start()
        await("1000", "tap:send_action;tap:TON")
        await("send_balance 150 USDT", "tap:USDT")
        val over = await("Insufficient funds", "tap:send_address_hint;type:$recipient;tap:send_amount_hint;type:200;tap:next")
        // 200 against 150 is refused by the code. The message names the jetton's currency with its
        // 6 decimals.
        assertTrue(over.toString(), "Insufficient funds: required 200, available 150, currency WalletCurrency(USDT, Tether USD, TON($usdt, 6))" in over)
        // Dropping TON to 0.05 leaves the jetton balance at 150, so the next refusal comes from
        // the TON the transfer needs.
        TonApiServer.state.account(address)!!.balance = 50_000_000
        val ton = await("available 0.05", "tap:send_amount_hint;type:20;tap:next")
        // Required begins with 0.08, the attached amount, and the fee's digits follow it.
        // Available is the 0.05 just set.
        assertTrue(ton.toString(), ton.any { it.startsWith("Insufficient funds: required 0.08") && it.endsWith("available 0.05, currency WalletCurrency(TON, Toncoin, TON(TON, 9))") })
        assertTrue(ton.toString(), "send_confirm" !in ton)
        // Nothing left the sender: its jetton balance is still 150_000_000 units.
        assertEquals(BigInteger.valueOf(150_000_000), TonApiJettons.held(address, usdt))
    }

    /** A scanned jetton transfer link opens the send with that jetton, the address, the amount in its units and the comment. */
    @Test
    fun aScannedJettonLinkFillsTheSendWithTheJetton() {
        // The link takes the master in user-friendly form, converted here from the raw usdt.
        val master = TONAddressConverter.toUserFriendly(usdt, true, false)
        // amount=2500000 is in jetton units, 2.5 at 6 decimals, and text=for%20lunch decodes to
        // "for lunch".
        System.setProperty("scan.text", "ton://transfer/$recipient?jetton=$master&amount=2500000&text=for%20lunch")
        start()
        val form = await("send_balance 150 USDT", "tap:send_action;tap:send_scan")
        val send = activity!!.get().supportFragmentManager.findFragmentById(R.id.root_container) as SendScreen
        // Reads the three fields straight from the SendScreen's views, so the filled values are
        // compared exactly.
        val fields = listOf(R.id.send_address, R.id.send_amount, R.id.send_comment).map { send.requireView().findViewById<EditText>(it)!!.text.toString() }
        assertEquals(listOf(recipient, "2.5", "for lunch"), fields)
        assertTrue(form.toString(), "USDT" in form)
        // The scanned form carries everything the review needs.
        await("send_fee", "tap:next")
    }
}

/*
 * Exercises the swap screen end to end against two in-process servers: TonApiServer for the wallet
 * and SwapServer for quotes and pools. start imports the wallet, opens the swap link and picks
 * USDT. swap types an amount, waits for the quote, follows the send path, signs with the passcode
 * and returns the wallet's USDT from TonApiJettons. The tests compare the quote, the TON balance,
 * the pool reserves and the event fees with exact base-unit numbers. They also check that zero and
 * excess amounts never reach the send screens, and that a second swap is quoted from the reserves
 * the first one moved.
 */
package com.peldevex.tonkeeper.ui.screen.swap.omniston

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peldevex.blockchain.model.legacy.Wallet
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
import server.swap.SwapServer
import unnamed.PasscodeManager
import unnamed.WalletRepository5

/** Swaps TON for a jetton from the swap link through the swap screen and the send path; refusals; a second swap's new quote. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp-xhdpi")
class SwapFlowTest {
    /**
     * Jetton address passed to TonApiJettons.held to read the wallet's USDT.
     */
    private val usdt = "0:b113a994b5024a16719f69139328eb759596c38a25f59028b146fecdc3621dfe"
    /**
     * Address of the pool the swaps go through; used to find its reserves in SwapServer.state and
     * to pick the swap events by recipient.
     */
    private val pool = "0:e1e1e1e1e1e1e1e1e1e1e1e1e1e1e1e1e1e1e1e1e1e1e1e1e1e1e1e1e1e1e1e1"

    private var activity: org.robolectric.android.controller.ActivityController<RootActivity>? = null

    @After
    fun end() {
        // Same teardown as the other flow tests: destroy, then idle the looper so teardown work
        // settles.
        activity?.pause()?.stop()?.destroy()
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The home's wallet imported (passcode 1234), its home shown, then the swap link opened and USDT picked. */
    private fun start(): String {
        TonApiServer.start()
        SwapServer.start()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val address = runBlocking {
            KoinJavaComponent.get<PasscodeManager>(PasscodeManager::class.java).save(context, "1234")
            KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).importWallet(HOME.split(" "), Wallet.Label("Main", "", 0)).address
        }
        activity = Robolectric.buildActivity(RootActivity::class.java).setup()
        await("12.5 TON")
        val swap = await("USDT", "link:tonkeeper://swap")
        // The swap screen opens with TON as the sent side at its full 12.5 TON balance and lists
        // the jettons it can receive.
        assertTrue(swap.toString(), swap.containsAll(listOf("swap_title", "swap_send TON, swap_balance 12.5 TON", "USDT", "NOT", "swap_send_button")))
        await("swap_receive USDT", "tap:USDT")
        return address
    }

    /**
     * Polls up to 100 times for a substring of any text and returns the last texts if none
     * matches; unlike the unstake test, it does not draw the roots.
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

    /** Swaps 2 TON and checks the replacements' balances; gives what the wallet got. */
    private fun swap(address: String, quote: String, amount: String? = "tap:swap_amount_hint;type:2"): BigInteger {
        // A null amount runs no steps, so the quote is awaited for the amount already in the
        // field; the second test relies on this.
        val quoted = await(quote, amount)
        assertTrue(quoted.toString(), quoted.any { it.startsWith(quote) })
        val send = await("send_title", "tap:swap_send_button")
        // The send screen must show a text beginning with "swap q" and an exact "2" text for the
        // amount.
        assertTrue(send.toString(), send.any { it.startsWith("swap q") } && "2" in send)
        await("send_fee", "tap:next")
        await("send_done", "tap:send_passcode_hint;type:1234;tap:send_confirm")
        // Read from the server after the send is done, so it includes the swap's payout.
        return TonApiJettons.held(address, usdt)
    }

    @Test
    fun swapsTonForAJettonAtTheQuote() {
        val address = start()
        // 150 USDT held before plus the quoted 10.568178, in 6-decimal base units: 150_000_000 +
        // 10_568_178 = 160_568_178, shown later as 160.568178.
        assertEquals(BigInteger.valueOf(150_000_000 + 10_568_178), swap(address, "swap_quote 10.568178 USDT"))
        // 12.5 TON less the 2 TON sent and a 0.0034 TON fee, in nanotons: 10_496_600_000, which
        // the screen shows as 10.4966 TON.
        assertEquals(12_500_000_000L - 2_000_000_000L - 3_400_000L, TonApiServer.state.account(address)!!.balance)
        val p = SwapServer.state.pools.first { it.address == pool }
        // Pool reserves after the swap, compared as a pair.
        assertEquals(BigInteger("1000002000000000") to BigInteger("5299989431822"), p.reserve0 to p.reserve1)
        val back = await("swap_held", "tap:action_close")
        assertTrue(back.toString(), back.containsAll(listOf("swap_send TON, swap_balance 10.4966 TON", "swap_held 160.568178 USDT")))
        // One jetton state: the home's USDT row shows what the swap gave.
        val home = await("160.568178", "back")
        assertTrue(home.toString(), "160.568178" in home)
    }

    @Test
    fun refusesZeroAndAnAmountOverTheBalanceWithTheCodesMessage() {
        val address = start()
        val zero = await("Insufficient funds", "tap:swap_amount_hint;type:0;tap:swap_send_button")
        // Zero is refused with the full message, currency included; at 13 only the prefix is
        // matched.
        assertTrue(zero.toString(), "Insufficient funds: required 0, available 12.5, currency WalletCurrency(TON, Toncoin, TON(TON, 9))" in zero)
        val over = await("required 13", "tap:swap_amount_hint;type:13;wait:1;tap:swap_send_button")
        assertTrue(over.toString(), over.any { it.startsWith("Insufficient funds: required 13, available 12.5, currency ") })
        // No send_ text means the excess never left the swap screen.
        assertTrue(over.toString(), over.none { it.startsWith("send_") })
        // Seqno 0 shows that no transfer reached the server.
        assertEquals(0, TonApiServer.state.account(address)!!.seqno)
    }

    /** Back from a swap, its quote is spent: the same amount gets a new quote at the moved reserves, and that one swaps. */
    @Test
    fun aSecondSwapGetsANewQuoteAtTheMovedReserves() {
        val address = start()
        val first = swap(address, "swap_quote 10.568178 USDT")
        await("swap_held", "tap:action_close")
        // Without typing anything, the next quote for the same 2 TON is 10.568136. That is 42 base
        // units below the first, since the first swap moved the reserves.
        val again = await("swap_quote 10.568136 USDT", "wait:1")
        assertTrue(again.toString(), "swap_quote 10.568136 USDT" in again && "2" in again)
        val both = swap(address, "swap_quote 10.568136 USDT", null)
        assertEquals(first + BigInteger.valueOf(10_568_136), both)
        // Picks this wallet's transfers to the pool from the event log by raw sender and
        // recipient, one per swap.
        val fees = TonApiServer.state.events.filter { it.from == TonApiServer.rawAddress(address) && it.to == pool }.map { it.fee }
        assertEquals(listOf(3_400_000L, 3_100_000L), fees)
        // 12.5 TON less 2 × 2 TON and both fees: 12_500_000_000 − 4_000_000_000 − 6_500_000 =
        // 8_493_500_000 nanotons.
        assertEquals(12_500_000_000L - 2 * 2_000_000_000L - fees.sum(), TonApiServer.state.account(address)!!.balance)
    }

    /**
     * Phrase imported by start; its wallet shows 12.5 TON and 150 USDT.
     */
    companion object {
        const val HOME = "moral robot there million interest kidney hospital unfair brick lens sheriff neglect turn report sauce " +
            "bargain tourist mountain exhaust science multiply effort all dry"
    }
}

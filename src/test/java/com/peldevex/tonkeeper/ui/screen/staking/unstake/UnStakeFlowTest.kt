/*
 * Drives the app through unstaking part of a 10 TON pool position against the in-process
 * TonApiServer, then checks both the screens and the server's recorded state. The test saves a
 * passcode, imports a wallet and builds RootActivity. It then walks from the home's staked row
 * through the pool viewer to the unstake screen with Steps scripts, polling the rendered texts
 * after each script with await. Zero and over-the-stake amounts are refused before any review, a 4
 * TON unstake is signed with the passcode, and the server's stake map and account balance are
 * compared with nanoton figures.
 */
package com.peldevex.tonkeeper.ui.screen.staking.unstake

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import com.peldevex.tonkeeper.ui.screen.staking.stake.StakeFlowTest
import io.garvora.server.TonApiServer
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

/** Unstakes from the home's staked row: the staked position, the unstake screen, its refusals, the signed withdraw request. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp-xhdpi")
class UnStakeFlowTest {
    /**
     * Key of the pool's entry in TonApiServer.state.stakes; that entry maps each staker's raw
     * address to its staked nanotons.
     */
    private val tf = "0:5252525252525252525252525252525252525252525252525252525252525252"
    /**
     * Held so end can tear the activity down; it stays null if the test fails before building it.
     */
    private var activity: org.robolectric.android.controller.ActivityController<RootActivity>? = null

    @After
    fun end() {
        // Runs the lifecycle down to destroy, then idles the main looper ten times with short real
        // sleeps so work posted during teardown finishes before the next test.
        activity?.pause()?.stop()?.destroy()
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Runs the optional Steps script, then polls up to 100 times for any rendered text containing
     * text as a substring. Each miss sleeps 50 ms, advances the main looper 100 ms and draws every
     * root onto a 1x1 bitmap so draw-time updates happen. It returns the last texts even when the
     * text never appears, so the caller's assertion prints them.
     */
    private fun await(text: String, steps: String? = null): List<String> {
        steps?.let { Steps.run(it) }
        repeat(100) {
            val texts = Steps.texts()
            if (texts.any { text in it }) return texts
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Steps.roots().forEach { it.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) }
        }
        return Steps.texts()
    }

    @Test
    fun unstakesFromThePoolAndRefusesZeroOrOverTheStake() {
        TonApiServer.start()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val address = runBlocking {
            KoinJavaComponent.get<PasscodeManager>(PasscodeManager::class.java).save(context, "1234")
            KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java)
                .importWallet(StakeFlowTest.STAKER.split(" "), Wallet.Label("Main", "", 0)).address
        }
        activity = Robolectric.buildActivity(RootActivity::class.java).setup()
        await("10 TON")
        // Checks the same text again after a wait step, before tapping the pool row.
        await("10 TON", "wait:1")
        val viewer = await("staking_viewer_unstake", "tap:TON Nominators #1")
        assertTrue(viewer.toString(), viewer.containsAll(listOf("TON Nominators #1", "10 TON", "staking_viewer_stake")))
        val screen = await("unstake_staked 10 TON", "tap:staking_viewer_unstake")
        assertTrue(screen.toString(), screen.containsAll(listOf("unstake_title", "TON Nominators #1", "unstake_staked 10 TON")))
        // Zero is refused with the same insufficient-funds message as an excess, naming required 0
        // against the 10 TON staked.
        val zero = await("Insufficient funds", "tap:unstake_amount_hint;type:0;tap:next")
        assertTrue(zero.toString(), zero.any { it.startsWith("Insufficient funds: required 0, available 10, currency ") })
        val over = await("required 11", "tap:unstake_amount_hint;type:11;tap:next")
        assertTrue(over.toString(), over.any { it.startsWith("Insufficient funds: required 11, available 10, currency ") })
        // 4 of the 10 staked TON passes the check and reaches the review, which names the pool and
        // the amount.
        val review = await("send_fee", "tap:unstake_amount_hint;type:4;tap:next;wait:1")
        assertTrue(review.toString(), review.containsAll(listOf("unstake_confirm_title", "TON Nominators #1 4 TON")))
        val done = await("unstake_done", "tap:send_passcode_hint;type:1234;tap:send_confirm;wait:1")
        assertTrue(done.toString(), "unstake_done 4 TON" in done)
        val raw = TonApiServer.rawAddress(address)
        // The pool now holds 10 − 4 = 6 TON for this wallet, 6_000_000_000 nanotons, keyed by the
        // raw form of the address.
        assertEquals(6_000_000_000L, TonApiServer.state.stakes[tf]!![raw])
        val fee = TonApiServer.state.events.last().fee
        // Expected balance in nanotons: 20 TON plus the 4 TON returned, less 0.2 TON and the fee
        // of the last recorded event.
        assertEquals(20_000_000_000L + 4_000_000_000L - 200_000_000L - fee, TonApiServer.state.account(raw)!!.balance)
        // Closing the done screen returns to the unstake screen, which now shows the reduced 6 TON
        // stake.
        val back = await("unstake_staked 6 TON", "tap:action_close")
        assertTrue(back.toString(), "unstake_staked 6 TON" in back)
        val position = await("6 TON", "back")
        assertTrue(position.toString(), position.containsAll(listOf("TON Nominators #1", "6 TON", "staking_viewer_unstake")))
    }
}

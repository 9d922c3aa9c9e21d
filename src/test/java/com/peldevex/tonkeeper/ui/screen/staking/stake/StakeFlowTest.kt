/*
 * Tests staking end to end in a Robolectric RootActivity at a fixed screen size. start() imports a
 * funded wallet by phrase, saves passcode 1234 and waits until the home's staked row shows. Each
 * test taps through Steps and checks TonApiServer.state, where stakes are kept per pool and then
 * per staker's raw address. end() destroys the activity that start() stored.
 */
package com.peldevex.tonkeeper.ui.screen.staking.stake

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.TonApiServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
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

/** Stakes TON from the home's staked row through the stake screen and the send path; refusals; the rewards history. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp-xhdpi")
class StakeFlowTest {
    /**
     * Raw address of the pool the first test picks, and the key of its entry in
     * TonApiServer.state.stakes.
     */
    private val whales = "0:5151515151515151515151515151515151515151515151515151515151515151"

    private var activity: org.robolectric.android.controller.ActivityController<RootActivity>? = null

    /** Ends the activity and lets answers still on their way reach the main looper. */
    @After
    fun end() {
        activity?.pause()?.stop()?.destroy()
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    /** A seeded wallet imported, passcode 1234, the home shown with its staked row. */
    private fun start(phrase: String, row: String): String {
        TonApiServer.start()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val address = runBlocking {
            KoinJavaComponent.get<PasscodeManager>(PasscodeManager::class.java).save(context, "1234")
            KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).importWallet(phrase.split(" "), Wallet.Label("Main", "", 0)).address
        }
        activity = Robolectric.buildActivity(RootActivity::class.java).setup()
        // The home may be shown anew once the store's wallet is read: the row must still stand a second later.
        await(row)
        await(row, "wait:1")
        return address
    }

    private fun await(text: String, steps: String? = null): List<String> {
        steps?.let { Steps.run(it) }
        // Up to 100 rounds, after which the current texts are returned rather than an error.
        repeat(100) {
            val texts = Steps.texts()
            if (texts.any { text in it }) return texts
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A frame: drawing lays Compose out, which composes the list rows that came in since.
            Steps.roots().forEach { it.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) }
        }
        return Steps.texts()
    }

    @Test
    fun stakesInAPoolChosenFromTheList() {
        // HOME's wallet has 12.5 TON and no stake, so its staked row shows 0 TON.
        val address = start(HOME, "TON Nominators #1")
        val home = Steps.texts()
        assertTrue(home.toString(), home.containsAll(listOf("TON", "12.5", "TON Nominators #1", "0 TON", "staking_details_rewards_history")))
        // Tapping the staked row opens the stake screen on that pool, with every pool listed with
        // its percentage.
        val stake = await("stake_pool", "tap:TON Nominators #1")
        assertTrue(stake.toString(), stake.containsAll(listOf("stake_title", "stake_balance 12.5 TON", "Whales Nominators 4.1%",
            "TON Nominators #1 4.6%", "stake_pool TON Nominators #1")))
        // Tapping a pool row opens its detail: name, short name, rate and the 50 TON minimum.
        val pool = await("stake_choose", "tap:Whales Nominators 4.1%")
        assertTrue(pool.toString(), pool.containsAll(listOf("Whales Nominators", "whales", "4.1%", "stake_min 50 TON")))
        // Choosing it returns to the stake screen with that pool selected.
        val chosen = await("stake_pool Whales", "tap:stake_choose")
        assertTrue(chosen.toString(), "stake_pool Whales Nominators" in chosen)
        // Two next taps a second apart lead from the amount to the send path's review and its fee.
        val review = await("send_fee", "tap:stake_amount_hint;type:2;tap:next;wait:1;tap:next")
        assertTrue(review.toString(), "send_fee 0.0033 TON" in review && "2" in review)
        await("send_done", "tap:send_passcode_hint;type:1234;tap:send_confirm")
        // The pool now holds 2 TON, 2_000_000_000 nanotons, under this wallet's raw address.
        assertEquals(2_000_000_000L, TonApiServer.state.stakes.getValue(whales)[TonApiServer.rawAddress(address)])
        // 12.5 - 2 - 0.0033 = 10.4967 TON left, the balance the stake screen shows next.
        assertEquals(12_500_000_000L - 2_000_000_000L - 3_300_000L, TonApiServer.state.account(address)!!.balance)
        val back = await("stake_balance 10.4967 TON", "tap:action_close")
        assertTrue(back.toString(), "stake_balance 10.4967 TON" in back && "stake_pool Whales Nominators" in back)
        // Back on the home, the new balance, the chosen pool and its 2 TON all show.
        val after = await("2 TON", "back")
        assertTrue(after.toString(), after.containsAll(listOf("10.4967 TON", "Whales Nominators", "2 TON")))
    }

    @Test
    fun refusesZeroAndAnAmountOverTheBalanceWithTheCodesMessage() {
        start(HOME, "TON Nominators #1")
        await("stake_pool", "tap:TON Nominators #1")
        // Zero is refused with the same insufficient-funds message, giving required 0.
        val zero = await("Insufficient funds", "tap:stake_amount_hint;type:0;tap:next")
        assertTrue(zero.toString(), zero.any { it.startsWith("Insufficient funds: required 0, available 12.5, currency ") })
        val over = await("required 13", "tap:stake_amount_hint;type:13;tap:next")
        assertTrue(over.toString(), over.any { it.startsWith("Insufficient funds: required 13, available 12.5, currency ") })
        // 13 is over 12.5, and neither refusal reaches any send_ screen.
        assertTrue(over.toString(), over.none { it.startsWith("send_") })
        // No pool holds a stake under HOME_ADDRESS's raw form after both refusals.
        assertTrue(TonApiServer.state.stakes.values.none { it.containsKey(TonApiServer.rawAddress(HOME_ADDRESS)) })
    }

    @Test
    fun theStakedRowOpensTheRewardsHistory() {
        // STAKER's wallet already has a stake, so the home shows a 10 TON staked row.
        start(STAKER, "10 TON")
        val texts = await("staking_rewards_history_reward", "tap:staking_details_rewards_history")
        // The total 0.0251 TON is the sum of the two rewards listed, 0.0126 + 0.0125.
        assertTrue(texts.toString(), texts.containsAll(listOf("staking_rewards_history_title", "staking_rewards_history_total",
            "0.0251 TON", "+0.0126 TON", "+0.0125 TON")))
    }

    companion object {
        const val HOME = "moral robot there million interest kidney hospital unfair brick lens sheriff neglect turn report sauce " +
            "bargain tourist mountain exhaust science multiply effort all dry"
        /**
         * The address whose raw form the refusal test looks for among every pool's stakers.
         */
        const val HOME_ADDRESS = "UQAeu88VClKXxv7ZCSk2_vqqoFzBsQwhfgUK_H8048jRlakv"
        const val STAKER = "finger rocket sponsor dial raise predict obtain gospel rally valve airport order guess kind frozen virus " +
            "ripple rescue action tide entry large figure all"
    }
}

/*
 * Walks the app on a 360 by 740 dp screen from the start screen through creating a wallet, the
 * settings, importing the funded phrase as a second wallet, and that wallet's history,
 * collectibles, send, token, staking and backup screens. Each step runs with touch = true and
 * saves a picture named after its place in the walk. ScreenLayout.check then lists every control
 * and its faults. Faults are collected across the whole walk and asserted once at the end, so a
 * single run reports every screen's faults rather than stopping at the first.
 */
package com.peldevex.tonkeeper

import android.os.Looper
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens on a phone of 360 by 740 dp, walked by touch from the start as a person walks them: each screen's
 * controls are printed with their size and place (its picture in target/walk-N.png), and none may be 0 px, off the
 * screen, drawn over, without a word or unreadable, or missed by a finger.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PhoneScreensTest {
    /**
     * The imported wallet's data at the TON API replacement provides the rows the walk taps later,
     * such as "Received +1.1 TON", "Garden Key #7" and "TON Nominators #1".
     */
    private val funded = "moral robot there million interest kidney hospital unfair brick lens sheriff neglect turn report sauce " +
        "bargain tourist mountain exhaust science multiply effort all dry"
    /**
     * Four digits entered and then entered again to confirm the passcode.
     */
    private val passcode = "tap:1;tap:2;tap:3;tap:4;tap:1;tap:2;tap:3;tap:4"

    @Test
    fun everyScreenFromTheStartFitsAndTakesTouches() {
        // The TON, perps and earn replacements start before the activity so that every screen on
        // the walk has data to show.
        io.garvora.server.TonApiServer.start()
        io.garvora.server.PerpsServer.start()
        io.garvora.server.EarnServer.start()
        Robolectric.buildActivity(RootActivity::class.java).setup()
        // Lets the start screen settle before it is checked as screen 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // One entry per step; each "back" returns to the screen the walk came from before the next
        // branch.
        val walk = listOf(
            "tap:start_watch_wallet", "back", "tap:start_ledger_wallet", "back",
            "tap:start_new_wallet", "tap:backup_start_show", "tap:phrase_continue", "recall", "tap:check_continue", passcode, "wait:8",
            "tap:settings", "tap:settings_currency", "back", "tap:settings_security", "back", "tap:settings_sign_out", "back", "back",
            "tap:Wallet", "tap:wallets_add_wallet", "tap:start_import_wallet", "type:$funded", "tap:words_continue", "wait:8",
            "tap:history", "tap:Received +1.1 TON", "back", "back", "tap:collectibles", "tap:Garden Key #7", "back", "back",
            "tap:send_action", "tap:TON", "back", "back", "tap:TON", "back", "tap:UQAeu88VClKXxv7ZCSk2_vqqoFzBsQwhfgUK_H8048jRlakv", "back",
            "tap:TON Nominators #1", "back", "tap:staking_details_rewards_history", "back", "tap:ETH", "back",
            "tap:settings_backup", "back", "tap:settings", "tap:settings_security", "tap:security_change_passcode", "back", "back", "back",
        )
        // Each fault is prefixed with the step after which it was found.
        val faults = mutableListOf<String>()
        println("Screen 0 (the start):")
        faults += ScreenLayout.check().map { "the start: $it" }
        // Screen numbers and picture names start at 1 here, because 0 is the start screen checked
        // before any step.
        walk.forEachIndexed { i, step ->
            Steps.run(step, png = "walk-${i + 1}", touch = true)
            println("Screen ${i + 1} ($step):")
            faults += ScreenLayout.check().map { "after $step: $it" }
        }
        // Comparing with an empty list puts every collected fault into the failure message.
        assertEquals(emptyList<String>(), faults)
    }
}

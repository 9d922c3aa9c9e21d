package com.peldevex.tonkeeper.ui.screen.init

import android.os.Looper
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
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
import org.robolectric.android.controller.ActivityController
import unnamed.PasscodeManager
import unnamed.TonMnemonic
import unnamed.WalletRepository5

/** From the start screen, through the steps a person takes: a new wallet, an import, and a wrong word refused. */
@RunWith(RobolectricTestRunner::class)
class InitFlowTest {
    private val store: WalletRepository5 get() = KoinJavaComponent.get(WalletRepository5::class.java)

    private var activity: ActivityController<RootActivity>? = null

    /**
     * The activity ends and its last posts run: a post that the host drops at a test's end (the home's balance
     * arriving late) leaves Compose's main dispatcher waiting for it, and no later test would recompose.
     */
    @After
    fun close() {
        activity?.pause()?.stop()?.destroy()
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun start() {
        activity = Robolectric.buildActivity(RootActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** Runs [steps], then lets the store's work end (the phrase's key takes real time). */
    private fun run(steps: String): List<String> {
        Steps.run(steps)
        repeat(100) {
            if (store.walletsFlow.value.isNotEmpty()) return Steps.run("wait:1")
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return Steps.texts()
    }

    private fun storedPhrase() = runBlocking { store.getMnemonic(store.walletsFlow.value.single().id)!!.toList() }

    @Test
    fun createsWalletFromThePhraseShownAndChecked() {
        start()
        val words = Steps.run("tap:start_new_wallet;tap:backup_start_show")
            .filter { it.startsWith("1. ") }.flatMap { it.lines() }.map { it.substringAfter(". ") }
        assertEquals(24, words.size)
        val asked = Steps.run("tap:phrase_continue").filter { it.matches(Regex("\\d+")) }.map { it.toInt() }
        val texts = run(asked.joinToString("") { "tap:$it;type:${words[it - 1]};" } +
            "tap:check_continue;" + "tap:1;tap:2;tap:3;tap:4;".repeat(2))
        assertEquals(words, storedPhrase())
        assertTrue(KoinJavaComponent.get<PasscodeManager>(PasscodeManager::class.java).hasPasscode())
        assertTrue(texts.toString(), store.walletsFlow.value.single().address in texts)
        // The phrase shown and checked is the new wallet's backup: recorded, so the home asks for none.
        val id = store.walletsFlow.value.single().id
        runBlocking { kotlinx.coroutines.withTimeout(30000) { KoinJavaComponent.get<unnamed.BackupStore>(unnamed.BackupStore::class.java).backups.first { list -> list.any { it.walletId == id } } } }
        // The home reads the backups as they come: its texts, read again until the row goes (up to 30 s).
        var home = Steps.texts()
        repeat(300) {
            if ("finish_setup" !in home) return
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            home = Steps.texts()
        }
        throw AssertionError("the home still asks for a backup after 30 s: $home")
    }

    @Test
    fun importsWalletFromThePhraseTyped() {
        start()
        val phrase = TonMnemonic.generate()
        run("tap:start_import_wallet;type:${phrase.joinToString(" ")};tap:words_continue;" + "tap:1;tap:2;tap:3;tap:4;".repeat(2))
        assertEquals(phrase, storedPhrase())
    }

    @Test
    fun refusesAWrongWordWithTheCodesMessage() {
        start()
        val phrase = TonMnemonic.generate().dropLast(1) + "tonkeeper"
        val texts = Steps.run("tap:start_import_wallet;type:${phrase.joinToString(" ")};tap:words_continue")
        assertTrue(texts.toString(), "Invalid mnemonic word #24: tonkeeper" in texts)
        assertTrue("words_continue" in texts)
        assertTrue(store.walletsFlow.value.isEmpty())
    }
}

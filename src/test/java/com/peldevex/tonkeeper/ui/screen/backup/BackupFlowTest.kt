package com.peldevex.tonkeeper.ui.screen.backup

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.TonApiServer
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.backup.BackupServer
import unnamed.ApiClient4
import unnamed.BackupStore
import unnamed.WalletRepository5

/** The backup of a wallet's phrase from the home's finish setup row: passcode, phrase, check; recorded locally and in the cloud. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp-xhdpi")
class BackupFlowTest {
    private val store: WalletRepository5 get() = KoinJavaComponent.get(WalletRepository5::class.java)
    private val backups: BackupStore get() = KoinJavaComponent.get(BackupStore::class.java)
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun close() {
        activity?.pause()?.stop()?.destroy()
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun start() {
        TonApiServer.start()
        BackupServer.start()
        activity = Robolectric.buildActivity(RootActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /**
     * Runs [steps], then waits (real time: the key, the store, the cloud; up to 30 s) until [text] shows, or [until] holds.
     * The texts are then taken as a step (`wait:0`), so numbered words shown are noted for `recall`.
     */
    private fun await(text: String, steps: String, until: (List<String>) -> Boolean = { text in it }): List<String> {
        Steps.run(steps)
        repeat(300) {
            draw()
            if (until(Steps.texts())) return Steps.run("wait:0")
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        throw AssertionError("'$text' not shown within 30 s: ${Steps.texts()}")
    }

    /** Waits (real time, up to 30 s) until [done] holds. */
    private fun until(what: String, done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        throw AssertionError("$what not within 30 s")
    }

    /** The windows drawn, as on a screen: the fields lay out the text typed. */
    private fun draw() = Steps.roots().forEach { it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888))) }

    private fun stored(walletId: String) = runBlocking { withTimeout(5000) { backups.backups.first() } }.filter { it.walletId == walletId }

    @Test
    fun backingUpThePhraseRecordsTheBackup() {
        start()
        val home = await("finish_setup", "tap:start_import_wallet;type:$PHRASE;tap:words_continue;" + "tap:1;tap:2;tap:3;tap:4;".repeat(2))
        assertTrue(home.toString(), "settings_backup" in home)
        val id = store.activeWallet()!!.id
        await("backup_phrase_done", "tap:settings_backup;tap:1;tap:2;tap:3;tap:4")
        val check = Steps.run("tap:backup_phrase_done")
        assertTrue(check.toString(), "check_title" in check && check.count { it.matches(Regex("\\d+")) } == 3)
        val wrong = Steps.run("type:tonkeeper;tap:check_continue").also { draw() }
        assertTrue(wrong.toString(), "init_check_error" in wrong && "check_title" in wrong)
        assertEquals(emptyList<Any>(), stored(id))
        val after = await("the home without finish_setup", "recall;tap:check_continue") { "settings" in it && "check_title" !in it && "finish_setup" !in it }
        assertTrue(after.toString(), "finish_setup" !in after && "12.5 TON" in after)
        val backup = stored(id).single()
        until("the cloud's backup of $id") { BackupServer.wallets[id]?.get("setup") != null }
        assertEquals(backup.date, BackupServer.wallets[id]!!["setup"]!!["lastBackupAt"]!!.jsonPrimitive.long)
        // Backed up, the phrase is only viewed: done closes it without a check.
        await("backup_phrase_done", "tap:settings;tap:settings_backup;tap:1;tap:2;tap:3;tap:4")
        val viewed = Steps.run("tap:backup_phrase_done")
        assertTrue(viewed.toString(), "settings_backup" in viewed && "check_title" !in viewed)
    }

    /** A wallet with no phrase to read (watch-only) has no words to check: done closes the screen and records no backup. */
    @Test
    fun aWalletWithoutAPhraseRecordsNoBackup() {
        start()
        await("finish_setup", "tap:start_import_wallet;type:$PHRASE;tap:words_continue;" + "tap:1;tap:2;tap:3;tap:4;".repeat(2))
        val watch = runBlocking { store.addWatchWallet("0:" + "11".repeat(32), Wallet.Label("Watch", "", 0)) }
        await("backup_phrase_done", "wait:1;tap:settings;tap:settings_backup;tap:1;tap:2;tap:3;tap:4")
        val done = Steps.run("tap:backup_phrase_done")
        assertTrue(done.toString(), "check_title" !in done)
        assertEquals(emptyList<Any>(), stored(watch.id))
    }

    @Test
    fun aNewStoreTakesTheBackupsTheCloudKeeps() {
        BackupServer.start()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val api = ApiClient4(okhttp3.OkHttpClient())
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val first = BackupStore(api, context, scope)
        // The seeded cloud: a wallet with a setup entry is backed up, one without is not.
        assertEquals(listOf("cloud-wallet-1" to 1765000000000L), runBlocking { first.backups.first() }.map { it.walletId to it.date })
        val recorded = first.insertBackup("wallet-a", unnamed.ScopeType.LOCAL, 1766000000000L)
        until("the cloud's backup of wallet-a") { BackupServer.wallets["wallet-a"] != null }
        val next = BackupStore(api, context, scope)
        val synced = runBlocking { withTimeout(30000) { next.backups.first { list -> list.any { it.walletId == "wallet-a" } } } }
        assertEquals(recorded.date, synced.single { it.walletId == "wallet-a" }.date)
        // The sync takes the stored row, adding none.
        assertEquals(recorded.id, synced.single { it.walletId == "wallet-a" }.id)
        assertEquals(listOf("cloud-wallet-1", "wallet-a"), synced.map { it.walletId })
        // A backup whose setup entry the cloud does not hold stays listed, from the database.
        BackupServer.wallets.remove("wallet-a")
        val third = BackupStore(api, context, scope)
        assertEquals(listOf("cloud-wallet-1", "wallet-a"), runBlocking { withTimeout(30000) { third.backups.first() } }.map { it.walletId })
    }

    companion object {
        const val PHRASE = "moral robot there million interest kidney hospital unfair brick lens sheriff neglect turn report sauce " +
            "bargain tourist mountain exhaust science multiply effort all dry"
    }
}

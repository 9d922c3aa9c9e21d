/*
 * Starts the app in Robolectric against a local EarnServer to check the home's earn vaults row and
 * the finish-setup backup flow, and calls VaultApiClient directly for the error case. start()
 * saves passcode 1234 and imports the HOME phrase before RootActivity is set up. await() runs
 * steps and polls until some text equals the target exactly. After each test the activity is torn
 * down and the main looper drained, so pending work does not spill into the next test.
 */
package com.peldevex.portfolio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import com.peldevex.tonkeeper.ui.screen.staking.stake.StakeFlowTest.Companion.HOME
import io.garvora.server.EarnServer
import io.infrastructure.ClientException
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
import unnamed.ApiClient3
import unnamed.DefaultBasePath
import unnamed.PasscodeManager
import unnamed.VaultApiClient
import unnamed.WalletRepository5

/** The home's earn vaults row from the earn API's replacement, and its finish setup row's backup. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp-xhdpi")
class EarnHomeTest {
    private var activity: org.robolectric.android.controller.ActivityController<RootActivity>? = null

    @After
    fun end() {
        activity?.pause()?.stop()?.destroy()
        // Ten rounds of a 50 ms sleep followed by an idle let work posted during teardown finish.
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun start() {
        EarnServer.start()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        runBlocking {
            // The passcode is saved before the activity exists, so the backup later asks for it;
            // 1234 is the code the second test enters.
            KoinJavaComponent.get<PasscodeManager>(PasscodeManager::class.java).save(context, "1234")
            KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).importWallet(HOME.split(" "), Wallet.Label("Main", "", 0))
        }
        activity = Robolectric.buildActivity(RootActivity::class.java).setup()
    }

    private fun await(text: String, steps: String? = null): List<String> {
        steps?.let { Steps.run(it) }
        repeat(100) {
            val texts = Steps.texts()
            // A text must equal the target exactly, not merely contain it. On timeout the last
            // texts are returned, so the caller's assertion reports them.
            if (texts.any { text == it }) return texts
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Each root view is drawn onto a 1×1 bitmap every round, which runs its draw pass even
            // though nothing is displayed.
            Steps.roots().forEach { it.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) }
        }
        return Steps.texts()
    }

    @Test
    fun homeListsTheEarnVaultsHighestScoreFirst() {
        start()
        val home = await("Euler")
        // The row runs from the earning_title header through Euler, each vault showing symbol, APR
        // and a name; the expected APRs 4.85%, 6.42%, 3.1% show that the order is not by APR.
        val row = home.subList(home.indexOf("earning_title"), home.indexOf("Euler") + 1)
        assertEquals(listOf("earning_title", "USDT", "earning_item_apr 4.85%", "Aave", "USDC", "earning_item_apr 6.42%", "Morpho",
            "WETH", "earning_item_apr 3.1%", "Euler"), row)
    }

    @Test
    fun finishSetupOpensTheBackupBehindThePasscode() {
        start()
        assertTrue(await("settings_backup").contains("finish_setup"))
        val backup = await("backup_passcode_title", "tap:settings_backup")
        assertTrue(backup.toString(), "finish_setup" !in backup)
        // Four wrong digits bring up the wrong-passcode text and the phrase stays hidden; entering
        // 1234 then reveals all 24 words.
        assertTrue(await("change_passcode_wrong", "tap:9;tap:9;tap:9;tap:9").toString(), "backup_phrase_title" !in Steps.texts())
        val phrase = await("backup_phrase_title", "tap:1;tap:2;tap:3;tap:4")
        assertTrue(phrase.toString(), phrase.containsAll(listOf("1. moral", "24. dry", "backup_phrase_done")))
    }

    @Test
    fun aCurrencyTheEarnApiDoesNotTakeIsAClientError() {
        EarnServer.start()
        val client = VaultApiClient(DefaultBasePath(16).invoke()!!, ApiClient3.defaultClient)
        val e = runCatching { client.getVaults(listOf("xyz")) }.exceptionOrNull()
        // An unsupported currency gets HTTP 400, surfaced as ClientException with that status and
        // message, while eur filtered to one base-network asset id returns a single USDC vault.
        assertTrue(e.toString(), e is ClientException && e.message == "Client error : 400 Bad Request" && e.statusCode == 400)
        assertEquals(listOf("USDC"), client.getVaults(listOf("eur"), listOf("base/mainnet/erc20/0x833589fcd6edb6e08f4c7c32d4f71b54bda02913"))!!
            .vaults.map { it.symbol })
    }
}

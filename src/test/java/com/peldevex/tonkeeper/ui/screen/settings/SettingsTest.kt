/*
 * Tests the settings screens in a Robolectric RootActivity. start() imports one wallet with a
 * fresh phrase and saves passcode 1234. run() feeds Steps one step at a time, giving the looper
 * time after each step, because the passcode check finishes off the main thread. The results are
 * read from the screen texts and also straight from PasscodeManager, WalletRepository5 and
 * AccountRef, which are looked up through Koin.
 */
package com.peldevex.tonkeeper.ui.screen.settings

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import unnamed.AccountRef
import unnamed.PasscodeManager
import unnamed.TonMnemonic
import unnamed.WalletRepository5

/** From the home, through the settings' own rows: the passcode's change, the recovery phrase, the wallet's removal. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * These three resolve through Koin on every access instead of caching an instance.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val store: WalletRepository5 get() = KoinJavaComponent.get(WalletRepository5::class.java)
    private val passcode: PasscodeManager get() = KoinJavaComponent.get(PasscodeManager::class.java)
    /**
     * A new phrase for each test instance, compared word by word in phraseShowsAfterThePasscode.
     */
    private val phrase = TonMnemonic.generate()

    private fun start() {
        runBlocking {
            store.importWallet(phrase, Wallet.Label("Main", "", 0))
            passcode.save(context, "1234")
        }
        Robolectric.buildActivity(RootActivity::class.java).setup()
        // Two seconds of looper time let the home load before any step runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** Runs the steps one by one, letting the passcode's check (on another thread) end after each. */
    private fun run(steps: String): List<String> {
        steps.split(';').forEach {
            Steps.run(it)
            // After each step, ten rounds of a 20 ms sleep and 100 ms of looper time.
            repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        }
        return Steps.texts()
    }

    /**
     * Turns a code into one tap per digit, so "1234" becomes "tap:1;tap:2;tap:3;tap:4".
     */
    private fun digits(code: String) = code.map { "tap:$it" }.joinToString(";")

    @Test
    fun settingsShowTheStoredCurrency() {
        start()
        // The text right after the settings_currency label is the stored currency, USD before any
        // change.
        assertEquals("USD", run("tap:settings").let { it[it.indexOf("settings_currency") + 1] })
        KoinJavaComponent.get<AccountRef>(AccountRef::class.java)
            .setCurrency(WalletCurrency("EUR", "Euro", chain = WalletCurrency.Chain.FIAT("EU"), isFiat = true))
        // Going back and reopening settings shows the EUR that was just stored.
        val texts = run("back;tap:settings")
        assertEquals("EUR", texts[texts.indexOf("settings_currency") + 1])
    }

    @Test
    fun securityShowsTheDevicesBiometry() {
        // Biometry is made unavailable before the activity starts, so the security screen shows
        // the unavailable text.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(false)
        }
        start()
        assertTrue("security_biometry_unavailable" in run("tap:settings;tap:settings_security"))
    }

    @Test
    fun changedPasscodeRefusesTheOldOne() {
        start()
        // Three codes in order: the current 1234, the new 5678, then its repeat.
        val texts = run("tap:settings;tap:settings_security;tap:security_change_passcode;${digits("1234")};" +
            "${digits("5678")};${digits("5678")}")
        assertTrue(texts.toString(), "security_change_passcode" in texts)
        assertFalse(runBlocking { passcode.verify(context, "1234") })
        assertTrue(runBlocking { passcode.verify(context, "5678") })
        // The backup row asks for the passcode too, and refuses the old 1234 there.
        assertTrue("change_passcode_wrong" in run("back;tap:settings_backup;${digits("1234")}"))
    }

    @Test
    fun wrongCurrentPasscodeIsRefused() {
        start()
        // 4321 is not the current code, so the screen stays on the current-code step and 1234
        // still verifies.
        val texts = run("tap:settings;tap:settings_security;tap:security_change_passcode;${digits("4321")}")
        assertTrue(texts.toString(), "change_passcode_wrong" in texts && "change_passcode_current" in texts)
        assertTrue(runBlocking { passcode.verify(context, "1234") })
    }

    @Test
    fun repeatThatDiffersKeepsTheOldPasscode() {
        start()
        // The repeat 5679 differs from 5678, so the screen goes back to the new-code step.
        val texts = run("tap:settings;tap:settings_security;tap:security_change_passcode;${digits("1234")};" +
            "${digits("5678")};${digits("5679")}")
        assertTrue(texts.toString(), "change_passcode_mismatch" in texts && "change_passcode_new" in texts)
        assertTrue(runBlocking { passcode.verify(context, "1234") })
    }

    @Test
    fun phraseShowsAfterThePasscode() {
        start()
        val texts = run("tap:settings;tap:settings_backup;${digits("1234")}")
        // Only texts of the form "n. word" are compared, so the phrase must appear numbered from 1
        // in its import order.
        assertEquals(phrase.mapIndexed { i, w -> "${i + 1}. $w" }, texts.filter { it.matches(Regex("\\d+\\. .*")) })
    }

    @Test
    fun deletingTheLastWalletGoesBackToTheStart() {
        start()
        // Sign out, then delete, removes the only wallet.
        val texts = run("tap:settings;tap:settings_sign_out;tap:delete")
        assertTrue(store.walletsFlow.value.isEmpty())
        assertTrue(texts.toString(), "start_new_wallet" in texts)
    }
}

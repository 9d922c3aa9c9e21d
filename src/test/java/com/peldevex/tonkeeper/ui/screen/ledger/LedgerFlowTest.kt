/*
 * Adds a hardware wallet from the start screen. ledger.device is set to standin before each test
 * and cleared after, along with ledger.device.app. tapLedger() builds the activity, taps the start
 * button and polls until the store holds a wallet. The first test checks that wallet against the
 * key read from stubs/ledger-device.properties, and checks that adding the same device again adds
 * nothing. The second checks that a closed app on the device shows the failure and stores nothing.
 */
package com.peldevex.tonkeeper.ui.screen.ledger

import android.os.Looper
import com.peldevex.blockchain.model.legacy.WalletEntity
import unnamed.WalletKind
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import java.io.File
import java.time.Duration
import java.util.Properties
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.WalletRepository5

/** From the start screen's Ledger way in, on the stand-in device (-Dledger.device=standin). */
@RunWith(RobolectricTestRunner::class)
class LedgerFlowTest {
    private val store: WalletRepository5 get() = KoinJavaComponent.get(WalletRepository5::class.java)
    private var activity: ActivityController<RootActivity>? = null

    @Before
    fun device() {
        System.setProperty("ledger.device", "standin")
    }

    @After
    fun close() {
        // Both device properties are cleared, so later tests get no device setting from this one.
        System.clearProperty("ledger.device")
        System.clearProperty("ledger.device.app")
        activity?.pause()?.stop()?.destroy()
        // Posts left by the destroyed activity run here, before the next test starts.
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Polls up to 50 times, about 200 ms each. Once a wallet is stored it returns the texts after
     * wait:1; otherwise it returns the texts as they are, which after a failure hold the error.
     */
    private fun tapLedger(): List<String> {
        activity = Robolectric.buildActivity(RootActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Steps.run("tap:start_ledger_wallet")
        repeat(50) {
            if (store.walletsFlow.value.isNotEmpty()) return Steps.run("wait:1")
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return Steps.texts()
    }

    @Test
    fun addsTheWalletOfTheDevicesKey() {
        val texts = tapLedger()
        // The device's private key, read as hex from stubs/ledger-device.properties.
        val hex = Properties().apply { File("stubs/ledger-device.properties").reader().use { load(it) } }.getProperty("key")
        // Byte i is parsed from hex characters 2i and 2i+1 (for example "0f" gives 15); the 32
        // bytes make the private key whose public key the wallet must match.
        val key = Ed25519PrivateKeyParameters(ByteArray(32) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }, 0)
        val wallet = store.walletsFlow.value.single()
        assertEquals(WalletKind.Ledger, wallet.type)
        assertEquals(WalletEntity.Ledger("Ledger", 0), wallet.ledger)
        // The address is derived from the public key alone, so it matches only if the device gave
        // this same key.
        assertEquals(WalletRepository5.addressOf(key.generatePublicKey().encoded), wallet.address)
        assertTrue(texts.toString(), wallet.address in texts)
        // The same device's wallet added again over the home: none added, the flow ends on the home.
        Steps.run("tap:Wallet;tap:wallets_add_wallet;tap:start_ledger_wallet")
        val shown = { activity!!.get().supportFragmentManager.findFragmentById(com.peldevex.tonkeeper.R.id.root_container) }
        // Waits up to 50 rounds for the portfolio screen; once it shows, the remaining rounds do
        // nothing.
        repeat(50) {
            if (shown() !is com.peldevex.portfolio.PortfolioFragment) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        }
        // Still one wallet: the repeated add left the store as it was.
        assertEquals(1, store.walletsFlow.value.size)
        assertEquals(com.peldevex.portfolio.PortfolioFragment::class.java, shown()?.javaClass)
    }

    @Test
    fun appKeptClosedShowsTheCodesFailure() {
        System.setProperty("ledger.device.app", "closed")
        val texts = tapLedger()
        assertTrue(texts.toString(), "ledger_error_title" in texts && "AppNotInstalled(app=Ton)" in texts)
        assertTrue(store.walletsFlow.value.isEmpty())
    }
}

package com.peldevex.tonkeeper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the program in its host (`mvn -B test -Dtest=StartProgram`): launches RootActivity, lets it
 * settle, prints the screen's visible texts and writes the window to target/start.png; then runs the steps
 * of `-Dsteps="tap:<text>;type:<text>;back;wait:<s>"` (see [Steps]), writing target/step-N.png after each. A test dApp
 * ([com.peldevex.tonkeeper.manager.tonconnect.TestDApp]) stands by the TON Connect bridge replacement: `{dapp}` in the
 * steps is its connect link (`link:{dapp}`), `dapp:read` prints what it got, `dapp:send:<address>:<nanotons>` and
 * `dapp:disconnect` send its requests to the wallet; `page:open` opens its page in the wallet's browser, and `page:connect`,
 * `page:restore`, `page:send:<address>:<nanotons>`, `page:disconnect` and `page:read` are the page's TON Connect calls
 * ([com.peldevex.tonkeeper.manager.tonconnect.TestDAppPage]). A WalletConnect dApp ([unnamed.TestWcDApp]) stands by the relay
 * replacement: `{wc}` is its pairing link (`link:{wc}`); `wc:propose`, `wc:read`, `wc:sign:<text>`, `wc:send:<to>:<wei>` are its steps (the EVM node replacement takes the sends).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp-xhdpi")
class StartProgram {
    @Test
    fun start() {
        io.garvora.server.TonApiServer.start()
        io.tron.server.TronNodeServer.start()
        server.evm.EvmNodeServer.start()
        server.bitcoin.BitcoinNodeServer.start()
        server.solana.SolanaNodeServer.start()
        server.swap.SwapServer.start()
        io.garvora.server.PerpsServer.start()
        io.garvora.server.EarnServer.start()
        io.garvora.server.BatteryServer.start()
        server.backup.BackupServer.start()
        System.setProperty("ramp.baseUrl", server.ramp.RampServer.start().baseUrl)
        val dapp = com.peldevex.tonkeeper.manager.tonconnect.TestDApp(server.bridge.BridgeServer.start())
        unnamed.AndroidKeyStoreStandIn.install()
        val wc = unnamed.TestWcDApp(server.relay.RelayServer.start(), System.getProperty("walletconnect.projectId")!!)
        unnamed.TestWcDApp.keepNetworkUp(org.robolectric.RuntimeEnvironment.getApplication())
        Steps.extra = { step -> dapp.step(step) || wc.step(step) }
        // -Dscan.text={wc}: the camera stand-in sees the dApp's pairing code.
        System.getProperty("scan.text")?.let { System.setProperty("scan.text", it.replace("{wc}", wc.uri)) }
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        com.peldevex.tonkeeper.manager.migration.LegacyWallets.prepare(System.getProperty("legacy.bip39"), System.getProperty("legacy.migrate"))
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val window = activity.window.decorView
        val screen = activity.supportFragmentManager.findFragmentById(R.id.root_container)
        println("Visible texts of ${activity.javaClass.simpleName} (screen: ${screen?.javaClass?.simpleName}):")
        visibleTexts(window).ifEmpty { listOf("(none)") }.forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window written to $png (${bitmap.width}x${bitmap.height})")
        Steps.run(System.getProperty("steps").orEmpty().replace("{dapp}", dapp.link("start-program")).replace("{wc}", wc.uri), png = "step")
    }
}

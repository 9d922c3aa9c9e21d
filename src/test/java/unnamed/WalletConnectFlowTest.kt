package unnamed

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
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
import org.robolectric.android.controller.ActivityController
import server.relay.RelayServer

/** WalletConnect from a wc: link: pairing at the relay, the dApp's proposal on its screen, reject. */
@RunWith(RobolectricTestRunner::class)
class WalletConnectFlowTest {
    private val phrase = ("finger rocket sponsor dial raise predict obtain gospel rally valve airport order guess kind " +
        "frozen virus ripple rescue action tide entry large figure all").split(" ")
    private var controller: ActivityController<RootActivity>? = null
    private var dapp: TestWcDApp? = null
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    private fun await(text: String, steps: String? = null, until: () -> Boolean = { Steps.texts().any { text in it } }): List<String> {
        steps?.let { Steps.run(it) }
        repeat(150) {
            if (until()) return Steps.texts()
            TestWcDApp.networkUp(context)
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return Steps.texts()
    }

    @After
    fun end() {
        dapp?.close()
        controller?.pause()?.stop()?.destroy()
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The dApp's wc: link pairs (the SDK subscribes to its topic at the relay); its proposal shows; reject answers it. */
    @Test
    fun pairsShowsProposalAndRejects() {
        AndroidKeyStoreStandIn.install()
        TonApiServer.start()
        val dapp = TestWcDApp(RelayServer.start(), System.getProperty("walletconnect.projectId")!!).also { dapp = it }
        runBlocking {
            KoinJavaComponent.get<PasscodeManager>(PasscodeManager::class.java).save(context, "1234")
            KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).importWallet(phrase, Wallet.Label("Main", "", 0))
        }
        controller = Robolectric.buildActivity(RootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(dapp.uri))).setup()
        await("pairing") { RelayServer.connections.count { dapp.topic in it.subscriptions } == 2 }
        assertEquals(2, RelayServer.connections.count { dapp.topic in it.subscriptions })

        val id = dapp.propose("Test dApp", "https://dapp.example", listOf("eip155:1"), listOf("personal_sign"))
        val screen = await("wc_session_title")
        assertTrue(screen.toString(), listOf("wc_session_title", "Test dApp", "https://dapp.example", "eip155:1 personal_sign").all { it in screen })

        val rejected = await("wc_session_rejected", "tap:wc_session_reject")
        assertTrue(rejected.toString(), "wc_session_rejected" in rejected)
        val answer = dapp.next()!!
        assertEquals(answer.toString(), id, answer.getLong("id"))
        assertEquals(4001, answer.getJSONObject("error").getInt("code"))
        assertEquals("wc_session_rejected", answer.getJSONObject("error").getString("message"))
        assertEquals(1120, answer.getInt("tag"))
    }
}

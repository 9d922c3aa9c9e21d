/*
 * Drives a dApp page inside the wallet's browser from start to end. open() starts the TON API and
 * bridge servers, stores a passcode, imports the seeded wallet and shows the page. Each test then
 * issues Steps commands and watches both sides: await() polls the screen's texts and answer()
 * polls what the page received. Both advance Robolectric's main looper between polls, so UI work
 * posted from other threads gets to run. Steps.extra routes the page's own commands to the
 * TestDApp and is shared with every later test, so end() must reset it.
 */
package com.peldevex.tonkeeper.ui.screen.browser.dapp

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.manager.tonconnect.TestDApp
import com.peldevex.tonkeeper.manager.tonconnect.TonConnectManager
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.TonApiServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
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
import org.ton.java.address.Address
import server.bridge.BridgeServer
import unnamed.PasscodeManager
import unnamed.TxSource
import unnamed.WalletRepository5

/** A dApp's page in the wallet's browser, calling the injected TON Connect bridge: connect, a transfer, a refusal. */
@RunWith(RobolectricTestRunner::class)
class DAppBrowserTest {
    /**
     * The 24 words imported in open(); the wallet's address is read back from the import, not
     * fixed here.
     */
    private val phrase = ("finger rocket sponsor dial raise predict obtain gospel rally valve airport order guess kind " +
        "frozen virus ripple rescue action tide entry large figure all").split(" ")
    /**
     * The recipient of the page's transfers; the TON API server holds 1 TON (1_000_000_000
     * nanotons) for it, as the refusal test's unchanged balance and the 2.5 TON after a 1.5 TON
     * send show.
     */
    private val recipient = "EQBeXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXlEW"
    /**
     * Null until open() builds the activity, so end() can still run after a test that failed
     * before that point.
     */
    private var controller: ActivityController<RootActivity>? = null
    private lateinit var dapp: TestDApp
    private lateinit var address: String

    /** The seeded wallet (20 TON) imported with passcode 1234, its home shown, then the browser on the dApp's page. */
    private fun open() {
        TonApiServer.start()
        // The dApp reaches the wallet through the bridge server started here; the TestDApp keeps
        // the page's side, whose received messages answer() reads.
        dapp = TestDApp(BridgeServer.start())
        // Commands the shared Steps runner does not handle itself, such as page:connect or
        // page:send, are passed to this dApp; end() swaps the hook back.
        Steps.extra = { dapp.step(it) }
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The passcode is stored before the import, so a send can later be confirmed by typing
        // 1234.
        address = runBlocking {
            KoinJavaComponent.get<PasscodeManager>(PasscodeManager::class.java).save(context, "1234")
            KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).importWallet(phrase, Wallet.Label("Main", "", 0)).address
        }
        // setup() takes the activity to resumed; two seconds of looper time then let the home load
        // before the page is opened.
        controller = Robolectric.buildActivity(RootActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Steps.run("page:open")
    }

    /**
     * Runs the optional steps, then checks the screen's texts up to 100 times, each round a 50 ms
     * real sleep plus 100 ms of looper time. Any text that contains [text] is a match, not only an
     * equal one. On timeout it returns the last texts rather than failing, so the caller's
     * assertion fails and prints them.
     */
    private fun await(text: String, steps: String? = null): List<String> {
        steps?.let { Steps.run(it) }
        repeat(100) {
            val texts = Steps.texts()
            if (texts.any { text in it }) return texts
            idle()
        }
        return Steps.texts()
    }

    /**
     * The real sleep gives work on other threads time to post; the looper step then runs what they
     * posted.
     */
    private fun idle() {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** What the page gets next. */
    private fun answer(steps: String): JSONObject {
        Steps.run(steps)
        // Each try reads one message, and a null read counts as nothing yet, so up to 100 idle
        // rounds pass before the test fails.
        repeat(100) { dapp.page.read()?.let { return it }; idle() }
        throw AssertionError("the page got nothing after $steps")
    }

    @After
    fun end() {
        // Reset first, so the steps of a later test no longer reach this test's dApp.
        Steps.extra = { false }
        controller?.pause()?.stop()?.destroy()
        // Ten rounds of sleeping and idling let posts made during the teardown run before the next
        // test starts.
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    /** connect approved: the page gets the wallet's address and proof, its host is connected; its transfer is sent and answered. */
    @Test
    fun pageConnectsAndSends() {
        open()
        // The approve screen must name the dApp and show the wallet's address before it is tapped.
        val approve = await("tonconnect_connect", "page:connect")
        assertTrue(approve.toString(), listOf("Example dApp", address).all { it in approve })
        val event = answer("tap:tonconnect_connect")
        assertEquals(event.toString(), "connect", event.getString("event"))
        val items = event.getJSONObject("payload").getJSONArray("items")
        // The page gets the address in raw form (workchain:hex), not the user-friendly form the
        // import returned.
        assertEquals(Address.of(address).toRaw(), items.getJSONObject(0).getString("address"))
        assertEquals("page", items.getJSONObject(1).getJSONObject("proof").getString("payload"))
        // The proof is for the page's own host, not the site its manifest names (https://dapp.example).
        assertEquals("127.0.0.1", items.getJSONObject(1).getJSONObject("proof").getJSONObject("domain").getString("value"))
        // Exactly one connection is stored, of type Internal; single() fails on none or on more
        // than one.
        val connection = KoinJavaComponent.get<TonConnectManager>(TonConnectManager::class.java).connectionsFlow.value.single()
        assertEquals(TxSource.Internal, connection.type)
        assertEquals("127.0.0.1", connection.appUrl.host)

        // Closing returns to a screen showing the dApp's name; the page then restores its session
        // and gets connect again with no new approval.
        await("Example dApp", "tap:action_close")
        assertEquals("connect", answer("page:restore").getString("event"))
        // 1500000000 nanotons is 1.5 TON; the send form must open from the page's request.
        await("send_title", "page:send:$recipient:1500000000")
        await("send_fee", "tap:next")
        // Confirmed with the passcode stored in open().
        val done = await("send_done", "tap:send_passcode_hint;type:1234;tap:send_confirm")
        assertTrue(done.toString(), "send_done 1.5 TON -> $recipient" in done)
        // The recipient held 1 TON before, so 1 + 1.5 gives 2_500_000_000 nanotons at the TON API
        // server.
        assertEquals(2_500_000_000L, TonApiServer.state.account(recipient)!!.balance)
        // The page gets the transfer's reply, with id "1" and a non-empty result.
        val result = answer("wait:1")
        assertEquals(result.toString(), "1", result.getString("id"))
        assertTrue(result.getString("result").isNotEmpty())
        // The wallet drops the page's connection (DappConnectionHost.disconnect): the page gets the disconnect event.
        dapp.page.screen!!.viewModel.disconnect(android.net.Uri.parse(dapp.pageUrl))
        val gone = answer("wait:1")
        assertEquals(gone.toString(), "disconnect", gone.getString("event"))
        // The connection is gone from the manager too, not only announced to the page.
        assertTrue(KoinJavaComponent.get<TonConnectManager>(TonConnectManager::class.java).connectionsFlow.value.isEmpty())
    }

    /** connect declined on the approve screen: the page gets the refusal, and its requests then "Unknown app". */
    @Test
    fun declinedPageIsRefused() {
        open()
        await("tonconnect_connect", "page:connect")
        // Closing the approve screen is the refusal itself.
        val declined = answer("tap:action_close")
        assertEquals(declined.toString(), "connect_error", declined.getString("event"))
        assertEquals(300, declined.getJSONObject("payload").getInt("code"))
        // The page sends anyway without being connected. The request is refused with code 100, and
        // the 100 nanotons never arrive, so the recipient keeps its 1 TON.
        val refused = answer("page:send:$recipient:100")
        assertEquals(refused.toString(), 100, refused.getJSONObject("error").getInt("code"))
        assertEquals(1_000_000_000L, TonApiServer.state.account(recipient)!!.balance)
    }
}

/*
 * Runs the app under Robolectric against a TON API server, a WalletConnect relay and an EVM node,
 * with TestWcDApp as the dApp side. Each test pairs through a wc: link or a scanned code and waits
 * for both parties on the pairing topic. It then drives the screens with Steps taps and reads the
 * dApp's replies in order with next(). connect() adds the proposal, the approval and the settle,
 * and gives the session topic and address used by the signing and sending tests. The controller
 * and dapp fields hold each test's state until end() tears it down.
 */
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
import server.evm.EvmNodeServer
import server.relay.RelayServer

/** WalletConnect from a wc: link: pairing at the relay, the dApp's proposal on its screen, reject. */
@RunWith(RobolectricTestRunner::class)
class WalletConnectFlowTest {
    /**
     * The recovery phrase of the wallet pair() imports.
     */
    private val phrase = ("finger rocket sponsor dial raise predict obtain gospel rally valve airport order guess kind " +
        "frozen virus ripple rescue action tide entry large figure all").split(" ")
    /**
     * Kept so end() can pause, stop and destroy the activity; null until pair() builds it.
     */
    private var controller: ActivityController<RootActivity>? = null
    /**
     * Set by pair(), so each test and end() reach the same dApp.
     */
    private var dapp: TestWcDApp? = null
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Runs the optional steps, then polls up to 600 times. Each round returns the screen texts
     * once until() holds, by default when any text contains text. Otherwise it calls
     * TestWcDApp.networkUp, sleeps 50 ms and advances the main looper by 100 ms. When the rounds
     * run out it returns the current texts, and the caller's assertion reports them.
     */
    private fun await(text: String, steps: String? = null, until: () -> Boolean = { Steps.texts().any { text in it } }): List<String> {
        steps?.let { Steps.run(it) }
        repeat(600) {
            if (until()) return Steps.texts()
            TestWcDApp.networkUp(context)
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return Steps.texts()
    }

    @After
    fun end() {
        // Clears the scan.text a scanned pairing sets, closes the dApp, tears the activity down,
        // then idles the main looper ten times.
        System.clearProperty("scan.text")
        dapp?.close()
        controller?.pause()?.stop()?.destroy()
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Opens the app with the dApp's wc: link (the seeded wallet imported) and waits until both sides are on the pairing topic. */
    private fun pair(scanned: Boolean = false): TestWcDApp {
        AndroidKeyStoreStandIn.install()
        TonApiServer.start()
        // The project id comes from a system property; if it is missing, the !! fails here.
        val dapp = TestWcDApp(RelayServer.start(), System.getProperty("walletconnect.projectId")!!).also { dapp = it }
        runBlocking {
            // The passcode and the wallet are saved before the activity is built, so the app opens
            // with the wallet already imported.
            KoinJavaComponent.get<PasscodeManager>(PasscodeManager::class.java).save(context, "1234")
            KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).importWallet(phrase, Wallet.Label("Main", "", 0))
        }
        if (scanned) {
            // The camera stand-in sees the dApp's code; the send form's scanner reads it.
            System.setProperty("scan.text", dapp.uri)
            shadowOf(context).grantPermissions(android.Manifest.permission.CAMERA)
            controller = Robolectric.buildActivity(RootActivity::class.java).setup()
            // Waits for the send button, taps it, waits for the scan button, then taps that so the
            // scanner reads scan.text.
            await("send_action")
            await("send_scan", "tap:send_action")
            Steps.run("tap:send_scan")
        } else {
            // The wc: URI reaches the app as an ACTION_VIEW intent, in the same way a tapped link
            // is delivered.
            controller = Robolectric.buildActivity(RootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(dapp.uri))).setup()
        }
        // Pairing counts as done only when exactly two relay connections are subscribed to the
        // dApp's pairing topic.
        await("pairing") { RelayServer.connections.count { dapp.topic in it.subscriptions } == 2 }
        return dapp
    }

    /** Pairs and connects: the dApp's session (its topic and the wallet's address there), settled and acknowledged. */
    private fun connect(methods: List<String> = listOf("personal_sign"), optional: List<String> = emptyList()): Pair<String, String> {
        val dapp = pair()
        // Proposes for eip155:1 with the given required methods and any optional chains.
        dapp.propose("Test dApp", "https://dapp.example", listOf("eip155:1"), methods, optional)
        await("wc_session_connect")
        // Tapping the connect button must lead to dapp_connected on screen.
        val connected = await("dapp_connected", "tap:wc_session_connect")
        assertTrue(connected.toString(), "dapp_connected" in connected)
        // The first message the dApp receives is the approval answer, tag 1101; its
        // responderPublicKey lets the dApp derive the session topic.
        val approval = dapp.next()!!
        assertEquals(approval.toString(), 1101, approval.getInt("tag"))
        val topic = dapp.session(approval.getJSONObject("result").getString("responderPublicKey"))
        // Next comes the wallet's wc_sessionSettle, sent on that session topic.
        val settle = dapp.next()!!
        assertEquals(settle.toString(), listOf("wc_sessionSettle", topic), listOf(settle.getString("method"), settle.getString("topic")))
        val accounts = settle.getJSONObject("params").getJSONObject("namespaces").getJSONObject("eip155").getJSONArray("accounts")
        // Each account reads chain:address, so dropping the address must leave eip155:1 plus the
        // optional chains without duplicates: optional eip155:1 and eip155:137 give [eip155:1,
        // eip155:137].
        assertEquals(accounts.toString(), (listOf("eip155:1") + optional).distinct(), (0 until accounts.length()).map { accounts.getString(it).substringBeforeLast(":") })
        val account = accounts.getString(0)
        assertTrue(account, account.startsWith("eip155:1:0x"))
        val address = account.removePrefix("eip155:1:")
        // Acknowledges the settle with success and tag 1103, ending the handshake before any
        // request is sent.
        dapp.answer(topic, settle.getLong("id"), true, 1103)
        return topic to address
    }

    /** Connect: the session settles with the wallet's EVM account; a personal_sign confirmed gives a signature of that account. */
    @Test
    fun approvesAndSignsPersonalMessage() {
        val (topic, address) = connect()
        val dapp = dapp!!
        // personal_sign params are the hex-encoded message followed by the address.
        val id = dapp.request(topic, "eip155:1", "personal_sign", org.json.JSONArray().put("0x" + TestWcDApp.hex("Hello from the dApp".toByteArray())).put(address))
        // Waits until the confirm button and the address are both on screen.
        val confirm = await("wc_sign_confirm") { Steps.texts().containsAll(listOf("wc_sign_confirm", address)) }
        assertTrue(confirm.toString(), listOf("wc_sign_title", "Test dApp", "personal_sign", "Hello from the dApp", address).all { it in confirm })
        val signed = await("wc_sign_done", "tap:wc_sign_confirm")
        val answer = dapp.next()!!
        assertEquals(answer.toString(), id, answer.getLong("id"))
        assertEquals(1109, answer.getInt("tag"))
        // The 65-byte result is split into r (bytes 0..31), s (32..63) and v (64). Recovering the
        // key from the prefixed message and comparing its address shows that the session account
        // signed.
        val signature = org.web3j.utils.Numeric.hexStringToByteArray(answer.getString("result"))
        assertTrue(signed.toString(), "wc_sign_done ${answer.getString("result")}" in signed)
        val key = org.web3j.crypto.Sign.signedPrefixedMessageToKey("Hello from the dApp".toByteArray(),
            org.web3j.crypto.Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64)))
        assertEquals(address.lowercase(), "0x" + org.web3j.crypto.Keys.getAddress(key))
    }

    /** Reject on the request's screen: the dApp gets the code's rejection (4001, "User rejected the request"), no signature. */
    @Test
    fun rejectedRequestGivesUserRejected() {
        val (topic, address) = connect()
        val id = dapp!!.request(topic, "eip155:1", "personal_sign", org.json.JSONArray().put("0x" + TestWcDApp.hex("Hello".toByteArray())).put(address))
        await("wc_sign_reject") { Steps.texts().containsAll(listOf("wc_sign_reject", address)) }
        val rejected = await("User rejected the request", "tap:wc_sign_reject")
        assertTrue(rejected.toString(), "User rejected the request" in rejected)
        val answer = dapp!!.next()!!
        assertEquals(answer.toString(), id, answer.getLong("id"))
        // A rejection reaches the dApp as error 4001 with this message, and no result.
        assertEquals(4001, answer.getJSONObject("error").getInt("code"))
        assertEquals("User rejected the request", answer.getJSONObject("error").getString("message"))
    }

    /**
     * eth_sendTransaction confirmed: the screen shows the recipient and value; the transfer is signed with the session's
     * account and taken by the EVM node (balances, nonce), and the dApp gets the hash the node gave. eip155 asked for as
     * optional too (chains 1 and 137): the session holds both chains.
     */
    @Test
    fun sendsTransactionToTheNode() {
        EvmNodeServer.start()
        // Two required methods, with chains 1 and 137 asked for as optional.
        val (topic, address) = connect(listOf("personal_sign", "eth_sendTransaction"), listOf("eip155:1", "eip155:137"))
        val to = "0x1111111111111111111111111111111111111111"
        // 0.25 ETH expressed in wei.
        val id = dapp!!.send(topic, address, to, java.math.BigInteger("250000000000000000"))
        val confirm = await("wc_sign_confirm") { Steps.texts().containsAll(listOf("wc_sign_confirm", address)) }
        assertTrue(confirm.toString(), listOf("wc_sign_title", "Test dApp", "eth_sendTransaction", to, "0.25 ETH", address).all { it in confirm })
        val sent = await("wc_sign_done", "tap:wc_sign_confirm")
        val answer = dapp!!.next()!!
        assertEquals(answer.toString(), id, answer.getLong("id"))
        val hash = answer.getString("result")
        assertTrue(sent.toString(), "wc_sign_done $hash" in sent)
        assertEquals(listOf(hash), EvmNodeServer.transactions.map { it.hash })
        // 21000 gas at 20 gwei. The account started with 1 ETH, so 1 − 0.25 − fee remains.
        val fee = java.math.BigInteger.valueOf(21000L * 20_000_000_000L)
        assertEquals(java.math.BigInteger("750000000000000000") - fee, EvmNodeServer.accounts[address.lowercase()]!!.balance)
        // One transaction was taken, so the sender's nonce is 1.
        assertEquals(java.math.BigInteger.ONE, EvmNodeServer.accounts[address.lowercase()]!!.nonce)
        assertEquals(java.math.BigInteger("250000000000000000"), EvmNodeServer.accounts[to]!!.balance)
    }

    /** A send over the account's balance: the node refuses it; the dApp and the screen get the node's error, nothing moves. */
    @Test
    fun sendOverBalanceGivesNodeError() {
        EvmNodeServer.start()
        val (topic, address) = connect(listOf("eth_sendTransaction"))
        // 5 ETH is more than the account's 1 ETH, so the node refuses the send.
        val id = dapp!!.send(topic, address, "0x1111111111111111111111111111111111111111", java.math.BigInteger("5000000000000000000"))
        await("wc_sign_confirm") { Steps.texts().containsAll(listOf("wc_sign_confirm", address)) }
        val refused = await("insufficient funds for transfer", "tap:wc_sign_confirm")
        assertTrue(refused.toString(), "insufficient funds for transfer" in refused)
        val answer = dapp!!.next()!!
        assertEquals(answer.toString(), id, answer.getLong("id"))
        // The node's refusal reaches the dApp as error -32000.
        assertEquals(-32000, answer.getJSONObject("error").getInt("code"))
        // No transaction is recorded and the balance stays at 1 ETH.
        assertTrue(EvmNodeServer.transactions.isEmpty())
        assertEquals(java.math.BigInteger("1000000000000000000"), EvmNodeServer.accounts[address.lowercase()]!!.balance)
    }

    /** A scanned wc: code pairs as the link does: the dApp's proposal then shows. */
    @Test
    fun scannedCodePairs() {
        val dapp = pair(scanned = true)
        // The scanned code leaves two connections on the pairing topic, as a link pairing does.
        assertEquals(2, RelayServer.connections.count { dapp.topic in it.subscriptions })
        dapp.propose("Test dApp", "https://dapp.example", listOf("eip155:1"), listOf("personal_sign"))
        val screen = await("wc_session_title")
        // The proposal screen shows the chain and the method joined as "eip155:1 personal_sign".
        assertTrue(screen.toString(), listOf("wc_session_title", "Test dApp", "eip155:1 personal_sign").all { it in screen })
    }

    /** The dApp's wc: link pairs (the SDK subscribes to its topic at the relay); its proposal shows; reject answers it. */
    @Test
    fun pairsShowsProposalAndRejects() {
        val dapp = pair()
        assertEquals(2, RelayServer.connections.count { dapp.topic in it.subscriptions })

        val id = dapp.propose("Test dApp", "https://dapp.example", listOf("eip155:1"), listOf("personal_sign"))
        val screen = await("wc_session_title")
        assertTrue(screen.toString(), listOf("wc_session_title", "Test dApp", "https://dapp.example", "eip155:1 personal_sign").all { it in screen })

        val rejected = await("wc_session_rejected", "tap:wc_session_reject")
        assertTrue(rejected.toString(), "wc_session_rejected" in rejected)
        val answer = dapp.next()!!
        assertEquals(answer.toString(), id, answer.getLong("id"))
        assertEquals(4001, answer.getJSONObject("error").getInt("code"))
        // Rejecting a proposal answers with 4001 and wc_session_rejected as the message, under tag
        // 1120.
        assertEquals("wc_session_rejected", answer.getJSONObject("error").getString("message"))
        assertEquals(1120, answer.getInt("tag"))
    }
}

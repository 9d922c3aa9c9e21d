/*
 * Drives the wallet's TON Connect screens end to end under Robolectric, against a local
 * TonApiServer and BridgeServer, with TestDApp on the dApp's side of the bridge. Most tests start
 * with open(), which starts the servers, makes a new TestDApp, saves the passcode and imports the
 * wallet, then builds RootActivity with the dApp's link as an ACTION_VIEW intent. The UI is
 * followed by polling Steps.texts in await, which first runs any Steps commands and advances the
 * main looper between real sleeps. The dApp's side is checked by reading its opened bridge
 * messages in arrival order with dapp.next. The wallet's side is checked through
 * TonConnectManager's connectionsFlow and TonApiServer.state, and end() tears the activity down
 * after every test.
 */
package com.peldevex.tonkeeper.manager.tonconnect

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.TonApiServer
import java.security.MessageDigest
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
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
import unnamed.WalletRepository5

/** TON Connect from a link, as a person does it: approve (address + ton_proof), decline, a dApp's transfer, disconnect. */
@RunWith(RobolectricTestRunner::class)
class TonConnectFlowTest {
    /**
     * The 24-word phrase imported in every test, giving the wallet the servers hold with the
     * balance open's doc names.
     */
    private val phrase = ("finger rocket sponsor dial raise predict obtain gospel rally valve airport order guess kind " +
        "frozen virus ripple rescue action tide entry large figure all").split(" ")
    /**
     * Transfer target of the sendTransaction tests; the server holds it at 1_000_000_000 nanotons,
     * the balance the declined test finds unchanged.
     */
    private val recipient = "EQBeXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXlEW"
    private var controller: ActivityController<RootActivity>? = null
    private lateinit var dapp: TestDApp
    /**
     * Set only by open(), so unreachableManifestIsRefused, which imports the wallet itself, never
     * reads it.
     */
    private lateinit var address: String

    /** The seeded wallet (20 TON) imported with passcode 1234, then the app opened with the dApp's link ([link] of it). */
    private fun open(proofPayload: String?, link: (String) -> String = { it }): List<String> {
        TonApiServer.start()
        dapp = TestDApp(BridgeServer.start())
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The passcode is saved and the wallet imported inside runBlocking, so both exist before
        // the activity handles the link; later steps typing 1234 rely on this passcode.
        address = runBlocking {
            KoinJavaComponent.get<PasscodeManager>(PasscodeManager::class.java).save(context, "1234")
            KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).importWallet(phrase, Wallet.Label("Main", "", 0)).address
        }
        controller = Robolectric.buildActivity(RootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link(dapp.link(proofPayload))))).setup()
        // Returns once the approve screen's connect button shows, or the last texts after about 5
        // s if it never does, which brokenLinkOpensNothing relies on.
        return await("tonconnect_connect")
    }

    private fun await(text: String, steps: String? = null): List<String> {
        // The steps run once, before polling, not on each try.
        steps?.let { Steps.run(it) }
        // Up to 100 tries: each sleeps 50 ms of real time for the server and bridge threads, then
        // advances the main looper 100 ms; it never throws, leaving the check to the caller.
        repeat(100) {
            val texts = Steps.texts()
            if (texts.any { text in it }) return texts
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return Steps.texts()
    }

    private fun manager() = KoinJavaComponent.get<TonConnectManager>(TonConnectManager::class.java)

    @After
    fun end() {
        controller?.pause()?.stop()?.destroy()
        // Ten rounds of a short real sleep and a looper idle let work still queued after destroy
        // run before the next test.
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Concatenates the parts in order and hashes once; reduce needs at least one part, which every
     * call gives.
     */
    private fun hash(vararg parts: ByteArray) = MessageDigest.getInstance("SHA-256").digest(parts.reduce { a, b -> a + b })

    /**
     * Little-endian: byte i is value shifted right by 8*i bits and truncated, so le(12, 4) is 0C
     * 00 00 00.
     */
    private fun le(value: Long, size: Int) = ByteArray(size) { (value ushr (8 * it)).toByte() }

    /** Approve: the dApp gets the connect event with the wallet's address and a ton_proof that its key verifies. */
    @Test
    fun connectsByLinkWithProof() {
        val screen = open("proof-payload-123")
        // The approve screen must show the manifest's name and URL and the wallet's address before
        // it is tapped.
        assertTrue(screen.toString(), listOf("Example dApp", "https://dapp.example", address).all { it in screen })
        val connected = await("dapp_connected", "tap:tonconnect_connect")
        assertTrue(connected.toString(), "dapp_connected" in connected)

        val event = dapp.next()!!
        assertEquals(event.toString(), "connect", event.getString("event"))
        val items = event.getJSONObject("payload").getJSONArray("items")
        val addr = items.getJSONObject(0)
        assertEquals("ton_addr", addr.getString("name"))
        assertEquals(Address.of(address).toString(false), addr.getString("address"))
        assertEquals("-239", addr.getString("network"))
        val proof = items.getJSONObject(1).getJSONObject("proof")
        // lengthBytes is the byte length of "dapp.example", 12.
        assertEquals(JSONObject().put("lengthBytes", 12).put("value", "dapp.example").toString(), proof.getJSONObject("domain").toString())
        assertEquals("proof-payload-123", proof.getString("payload"))
        // The message as the TON Connect protocol lays it out, built here from the address (workchain 0: 4 zero bytes).
        val message = "ton-proof-item-v2/".toByteArray() + ByteArray(4) + Address.of(address).hashPart +
            le(12, 4) + "dapp.example".toByteArray() + le(proof.getLong("timestamp"), 8) + "proof-payload-123".toByteArray()
        // The signed bytes are the SHA-256 of two 0xff bytes, "ton-connect" and the SHA-256 of the
        // message.
        val signed = hash(byteArrayOf(-1, -1), "ton-connect".toByteArray(), hash(message))
        // The key is the hex public key the wallet reported in its ton_addr item, decoded with
        // TestDApp.unhex.
        val verifier = Ed25519Signer().apply { init(false, Ed25519PublicKeyParameters(TestDApp.unhex(addr.getString("publicKey")))) }
        verifier.update(signed, 0, signed.size)
        assertTrue("ton_proof signature", verifier.verifySignature(Base64.getDecoder().decode(proof.getString("signature"))))

        // single() also fails if the approval kept more than one connection.
        val kept = manager().connectionsFlow.value.single()
        assertEquals(listOf(address, dapp.clientId, "dapp.example"), listOf(kept.accountId, kept.clientId, kept.appUrl.host))
    }

    /** Close on the approve screen (opened by a universal link): the dApp gets the code's refusal, nothing is kept, the home shows. */
    @Test
    fun declinedRequestGivesConnectError() {
        open(null) { it.replace("tc://", "https://wallet.example/ton-connect") }
        val declined = await("send_action", "tap:action_close")
        assertTrue(declined.toString(), "send_action" in declined && "tonconnect_title" !in declined)
        val event = dapp.next()!!
        assertEquals(event.toString(), "connect_error", event.getString("event"))
        assertEquals(300, event.getJSONObject("payload").getInt("code"))
        assertEquals("User declined the connection", event.getJSONObject("payload").getString("message"))
        assertTrue(manager().connectionsFlow.value.isEmpty())
    }

    /** A connected dApp's sendTransaction opens the send screen; confirmed, TonApiServer applies it and the dApp gets the BoC. */
    @Test
    fun sendTransactionConfirmedThroughSend() {
        open(null)
        await("dapp_connected", "tap:tonconnect_connect")
        val wallet = dapp.next()!!.getString("from")
        // valid_until is in seconds, 300 s ahead; the request goes into params as a JSON string,
        // not as an object.
        val request = JSONObject().put("valid_until", System.currentTimeMillis() / 1000 + 300)
            .put("messages", org.json.JSONArray().put(JSONObject().put("address", recipient).put("amount", "1500000000")))
        dapp.send(wallet, JSONObject().put("method", "sendTransaction").put("params", org.json.JSONArray().put(request.toString())).put("id", "7"))
        await("send_title")
        val review = await("send_fee", "tap:next")
        // 1500000000 nanotons must show as 1.5 on the review.
        assertTrue(review.toString(), recipient in review && "1.5" in review)
        // The passcode typed is the one open() saved.
        val done = await("send_done", "tap:send_passcode_hint;type:1234;tap:send_confirm")
        assertTrue(done.toString(), "send_done 1.5 TON -> $recipient" in done)
        // The recipient's 1_000_000_000 nanotons plus the 1_500_000_000 sent gives 2_500_000_000.
        assertEquals(2_500_000_000L, TonApiServer.state.account(recipient)!!.balance)
        val answer = dapp.next()!!
        assertEquals(answer.toString(), "7", answer.getString("id"))
        assertTrue(answer.getString("result").isNotEmpty())
    }

    /** The send screen closed on a dApp's sendTransaction: the dApp gets the refusal, nothing is sent; a request without a transfer is refused. */
    @Test
    fun sendTransactionDeclinedOnClose() {
        open(null)
        await("dapp_connected", "tap:tonconnect_connect")
        val wallet = dapp.next()!!.getString("from")
        val request = JSONObject().put("valid_until", System.currentTimeMillis() / 1000 + 300)
            .put("messages", org.json.JSONArray().put(JSONObject().put("address", recipient).put("amount", "1500000000")))
        dapp.send(wallet, JSONObject().put("method", "sendTransaction").put("params", org.json.JSONArray().put(request.toString())).put("id", "9"))
        await("send_title")
        Steps.run("tap:action_close")
        val answer = dapp.next()!!
        assertEquals(answer.toString(), "9", answer.getString("id"))
        assertEquals(300, answer.getJSONObject("error").getInt("code"))
        assertEquals("User declined the transaction", answer.getJSONObject("error").getString("message"))
        // Still 1_000_000_000, so the closed screen sent nothing.
        assertEquals(1_000_000_000L, TonApiServer.state.account(recipient)!!.balance)
        // "{}" holds no messages; the wallet answers id "10" with error code 1.
        dapp.send(wallet, JSONObject().put("method", "sendTransaction").put("params", org.json.JSONArray().put("{}")).put("id", "10"))
        val refused = dapp.next()!!
        assertEquals(refused.toString(), listOf("10", 1), listOf(refused.getString("id"), refused.getJSONObject("error").getInt("code")))
    }

    /** A link without the dApp's client id opens nothing: the home stays. */
    @Test
    fun brokenLinkOpensNothing() {
        // The 64-hex-digit client id becomes the four digits 12ab, so open() waits out its polls
        // and returns the home's texts.
        val texts = open(null) { it.replace(Regex("id=[0-9a-f]+"), "id=12ab") }
        assertTrue(texts.toString(), "send_action" in texts && "tonconnect_title" !in texts)
    }

    /** A manifest the dApp doesn't serve: the approve screen says why and offers no connect. */
    @Test
    fun unreachableManifestIsRefused() {
        TonApiServer.start()
        dapp = TestDApp(BridgeServer.start())
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Unlike open(), no passcode is saved here.
        runBlocking { KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).importWallet(phrase, Wallet.Label("Main", "", 0)) }
        // The manifest URL stays readable in the encoded request, so this points it at a path
        // TestDApp's server has no context for, which it answers with 404.
        val link = dapp.link(null).replace("tonconnect-manifest.json", "missing.json")
        controller = Robolectric.buildActivity(RootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        val texts = await("Manifest")
        assertTrue(texts.toString(), "Manifest: HTTP 404" in texts && "tonconnect_connect" !in texts)
    }

    /** The dApp disconnects: the wallet answers and drops the connection; a wallet-side remove tells the dApp. */
    @Test
    fun disconnects() {
        open(null)
        await("dapp_connected", "tap:tonconnect_connect")
        val wallet = dapp.next()!!.getString("from")
        dapp.send(wallet, JSONObject().put("method", "disconnect").put("params", org.json.JSONArray()).put("id", "8"))
        val answer = dapp.next()!!
        assertEquals(answer.toString(), "8", answer.getString("id"))
        assertTrue(manager().connectionsFlow.value.isEmpty())

        // Reconnects through the same activity with a new link intent.
        controller!!.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(dapp.link(null))))
        await("tonconnect_connect")
        await("dapp_connected", "tap:tonconnect_connect")
        // Takes the new connect event, so the next message read is the disconnect.
        dapp.next()!!
        // A remove on the wallet's side, by account, network key and dApp URL, must send the dApp
        // a disconnect event and empty the connections.
        runBlocking { manager().remove(address, unnamed.WalletKey.MAINNET, Uri.parse("https://dapp.example")) }
        assertEquals("disconnect", dapp.next()!!.getString("event"))
        assertTrue(manager().connectionsFlow.value.isEmpty())
    }
}

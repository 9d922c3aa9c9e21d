package unnamed

import android.content.Context
import android.net.ConnectivityManager
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters
import org.bouncycastle.crypto.params.X25519PublicKeyParameters
import org.bouncycastle.crypto.modes.ChaCha20Poly1305
import org.bouncycastle.crypto.params.AEADParameters
import org.bouncycastle.crypto.params.KeyParameter
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A WalletConnect dApp as the tests play it, on the relay replacement's websocket: it makes a pairing (topic and
 * symmetric key, [uri]), publishes its session proposal on the pairing topic, agrees the session's key with the wallet
 * ([session]) and sends requests there, and reads what the wallet publishes on its topics,
 * each message sealed as WalletConnect's type-0 envelope (0x00, 12-byte nonce, ChaCha20-Poly1305 with the key), Base64.
 */
class TestWcDApp(relayUrl: String, projectId: String) {
    private val random = SecureRandom()
    val topic = hex(ByteArray(32).also { random.nextBytes(it) })
    private val symKey = ByteArray(32).also { random.nextBytes(it) }
    private val privateKey = X25519PrivateKeyParameters(random)
    val publicKey = hex(privateKey.generatePublicKey().encoded)
    /** The symmetric key of each topic: the pairing's, then the session's. */
    private val keys = ConcurrentHashMap<String, ByteArray>().also { it[topic] = symKey }
    private val inbox = LinkedBlockingQueue<JSONObject>()
    private val answers = LinkedBlockingQueue<JSONObject>()
    private var nextId = System.currentTimeMillis() * 1000
    private val socket: WebSocket = OkHttpClient().newWebSocket(Request.Builder().url("$relayUrl/?auth=test-dapp&projectId=$projectId").build(), object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val json = JSONObject(text)
            if (json.optString("method") == "irn_subscription") {
                val data = json.getJSONObject("params").getJSONObject("data")
                webSocket.send(JSONObject().put("id", json.get("id")).put("jsonrpc", "2.0").put("result", true).toString())
                val topic = data.getString("topic")
                inbox.add(JSONObject(open(keys[topic]!!, data.getString("message"))).put("tag", data.getInt("tag")).put("topic", topic))
            } else {
                answers.add(json)
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            t.printStackTrace()
        }
    })

    init {
        call("irn_subscribe", JSONObject().put("topic", topic))
    }

    val uri = "wc:$topic@2?relay-protocol=irn&symKey=${hex(symKey)}&expiryTimestamp=${System.currentTimeMillis() / 1000 + 300}"

    private fun call(method: String, params: JSONObject): JSONObject {
        socket.send(JSONObject().put("id", nextId++).put("jsonrpc", "2.0").put("method", method).put("params", params).toString())
        return answers.poll(10, TimeUnit.SECONDS)!!
    }

    /** Publishes wc_sessionPropose (tag 1100) asking for [chains] with [methods] (and [optional] chains); gives the request's id. */
    fun propose(name: String, url: String, chains: List<String>, methods: List<String>, optional: List<String> = emptyList()): Long {
        val id = nextId++
        val namespace = JSONObject().put("chains", JSONArray(chains)).put("methods", JSONArray(methods)).put("events", JSONArray(listOf("chainChanged")))
        val params = JSONObject()
            .put("requiredNamespaces", JSONObject().put("eip155", namespace))
            .put("optionalNamespaces", if (optional.isEmpty()) JSONObject() else JSONObject().put("eip155", JSONObject(namespace.toString()).put("chains", JSONArray(optional))))
            .put("relays", JSONArray().put(JSONObject().put("protocol", "irn")))
            .put("proposer", JSONObject().put("publicKey", publicKey)
                .put("metadata", JSONObject().put("name", name).put("description", name).put("url", url).put("icons", JSONArray())))
            .put("expiryTimestamp", System.currentTimeMillis() / 1000 + 300)
        val request = JSONObject().put("id", id).put("jsonrpc", "2.0").put("method", "wc_sessionPropose").put("params", params)
        publish(topic, request, 1100)
        return id
    }

    private fun publish(topic: String, message: JSONObject, tag: Int) {
        val answer = call("irn_publish", JSONObject().put("topic", topic).put("message", seal(keys[topic]!!, message.toString())).put("ttl", 300).put("tag", tag).put("prompt", true))
        check(answer.optBoolean("result")) { answer.toString() }
    }

    /**
     * The session of an approved proposal: the key agreed with the wallet's [responderPublicKey] (X25519, then HKDF-SHA256),
     * its topic the key's SHA-256; subscribed. Gives the topic.
     */
    fun session(responderPublicKey: String): String {
        val shared = ByteArray(32).also { privateKey.generateSecret(X25519PublicKeyParameters(unhex(responderPublicKey)), it, 0) }
        val key = ByteArray(32).also { HKDFBytesGenerator(SHA256Digest()).apply { init(HKDFParameters(shared, ByteArray(0), ByteArray(0))) }.generateBytes(it, 0, 32) }
        val topic = hex(MessageDigest.getInstance("SHA-256").digest(key))
        keys[topic] = key
        call("irn_subscribe", JSONObject().put("topic", topic))
        return topic
    }

    /** Answers a request of the wallet (the session's settle: tag 1103) with [result]. */
    fun answer(topic: String, id: Long, result: Any, tag: Int) = publish(topic, JSONObject().put("id", id).put("jsonrpc", "2.0").put("result", result), tag)

    /** Publishes wc_sessionRequest (tag 1108) on the session: [method] with [params] on [chainId]; gives its id. */
    fun request(topic: String, chainId: String, method: String, params: JSONArray): Long {
        val id = nextId++
        val request = JSONObject().put("id", id).put("jsonrpc", "2.0").put("method", "wc_sessionRequest")
            .put("params", JSONObject().put("request", JSONObject().put("method", method).put("params", params)).put("chainId", chainId))
        publish(topic, request, 1108)
        return id
    }

    /** Publishes an eth_sendTransaction from [from] of [wei] to [to] on eip155:1; gives its id. */
    fun send(topic: String, from: String, to: String, wei: java.math.BigInteger): Long =
        request(topic, "eip155:1", "eth_sendTransaction", JSONArray().put(JSONObject().put("from", from).put("to", to).put("value", "0x" + wei.toString(16))))

    /** The next message the wallet published on the pairing topic (opened), with its tag. */
    fun next(): JSONObject? = inbox.poll(15, TimeUnit.SECONDS)

    private fun seal(symKey: ByteArray, text: String): String {
        val nonce = ByteArray(12).also { random.nextBytes(it) }
        val cipher = ChaCha20Poly1305().apply { init(true, AEADParameters(KeyParameter(symKey), 128, nonce)) }
        val plain = text.toByteArray()
        val out = ByteArray(cipher.getOutputSize(plain.size))
        cipher.doFinal(out, cipher.processBytes(plain, 0, plain.size, out, 0))
        return Base64.getEncoder().encodeToString(byteArrayOf(0) + nonce + out)
    }

    private fun open(symKey: ByteArray, message: String): String {
        val bytes = Base64.getDecoder().decode(message)
        check(bytes[0].toInt() == 0) { "envelope type ${bytes[0]}" }
        val cipher = ChaCha20Poly1305().apply { init(false, AEADParameters(KeyParameter(symKey), 128, bytes.copyOfRange(1, 13))) }
        val out = ByteArray(cipher.getOutputSize(bytes.size - 13))
        val n = cipher.processBytes(bytes, 13, bytes.size - 13, out, 0)
        return String(out, 0, n + cipher.doFinal(out, n))
    }

    private var sessionTopic: String? = null
    private var account: String? = null

    /**
     * StartProgram's WalletConnect steps: `wc:propose` publishes a proposal (eip155:1, personal_sign and
     * eth_sendTransaction) from "Test dApp",
     * `wc:read` prints what the wallet published (taking the session from an approval and acknowledging its settle),
     * `wc:sign:<text>` sends a personal_sign of the text for the session's account, `wc:send:<to>:<wei>` an
     * eth_sendTransaction of <wei> (decimal) to <to> from it.
     */
    fun step(step: String): Boolean {
        val parts = step.split(':', limit = 3)
        if (parts[0] != "wc") return false
        when (parts.getOrNull(1)) {
            "propose" -> propose("Test dApp", "https://dapp.example", listOf("eip155:1"), listOf("personal_sign", "eth_sendTransaction"))
            "read" -> while (true) {
                val message = inbox.poll(2, TimeUnit.SECONDS) ?: break
                println("WalletConnect dApp received: $message")
                message.optJSONObject("result")?.optString("responderPublicKey")?.takeIf { it.isNotEmpty() }?.let { sessionTopic = session(it) }
                if (message.optString("method") == "wc_sessionSettle") {
                    account = message.getJSONObject("params").getJSONObject("namespaces").getJSONObject("eip155").getJSONArray("accounts").getString(0).substringAfterLast(':')
                    answer(message.getString("topic"), message.getLong("id"), true, 1103)
                }
            }
            "sign" -> request(sessionTopic!!, "eip155:1", "personal_sign", JSONArray().put("0x" + hex(parts[2].toByteArray())).put(account))
            "send" -> send(sessionTopic!!, account!!, parts[2].substringBefore(':'), java.math.BigInteger(parts[2].substringAfter(':')))
            else -> return false
        }
        return true
    }

    fun close() {
        socket.close(1000, null)
    }

    companion object {
        fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

        fun unhex(text: String) = ByteArray(text.length / 2) { text.substring(2 * it, 2 * it + 2).toInt(16).toByte() }

        /** [networkUp] now and every 200 ms on the main looper (StartProgram: the SDK registers its callback at pairing). */
        fun keepNetworkUp(context: Context) {
            val handler = android.os.Handler(android.os.Looper.getMainLooper())
            handler.post(object : Runnable {
                override fun run() {
                    networkUp(context)
                    handler.postDelayed(this, 200)
                }
            })
        }

        /**
         * The host's network, as the device would report it: the network callbacks registered with the connectivity
         * service (the WalletConnect SDK's) hear that the active network is up, with internet.
         */
        fun networkUp(context: Context) {
            val manager = context.getSystemService(ConnectivityManager::class.java)!!
            val network = manager.activeNetwork ?: return
            if (manager.getNetworkCapabilities(network)?.hasCapability(12) != true) {
                val capabilities = ShadowNetworkCapabilities.newInstance()
                shadowOf(capabilities).addCapability(12)
                shadowOf(capabilities).addCapability(16)
                shadowOf(capabilities).addTransportType(1)
                shadowOf(manager).setNetworkCapabilities(network, capabilities)
            }
            shadowOf(manager).networkCallbacks.forEach { it.onAvailable(network) }
        }
    }
}

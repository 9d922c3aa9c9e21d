package com.peldevex.tonkeeper.manager.tonconnect

import com.iwebpp.crypto.TweetNaclFast
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.json.JSONArray
import org.json.JSONObject

/**
 * A dApp for the tests: its own session key pair (TweetNaCl's box, independent of the program's), its manifest served
 * from src/test/resources/tonconnect/manifest.json on 127.0.0.1, the link it shows, and the bridge's messages to it,
 * opened as they come ([next]: the JSON, with the sender's key as "from").
 */
class TestDApp(private val bridgeUrl: String) {
    private val keyPair = TweetNaclFast.Box.keyPair()
    val clientId = hex(keyPair.publicKey)
    private val received = LinkedBlockingQueue<JSONObject>()
    private val manifest = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/dapp/index.html") { ex ->
            val body = File("src/test/resources/dapp/index.html").readBytes()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        createContext("/tonconnect-manifest.json") { ex ->
            val body = File("src/test/resources/tonconnect/manifest.json").readBytes()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }
    val manifestUrl = "http://127.0.0.1:${manifest.address.port}/tonconnect-manifest.json"

    /** The dApp's page (src/test/resources/dapp/index.html), for the wallet's browser. */
    val pageUrl = "http://127.0.0.1:${manifest.address.port}/dapp/index.html"

    init {
        thread(isDaemon = true) {
            val connection = URL("$bridgeUrl/events?client_id=$clientId").openConnection() as HttpURLConnection
            connection.inputStream.bufferedReader().forEachLine { line ->
                if (!line.startsWith("data:") || !line.contains("{")) return@forEachLine
                val event = JSONObject(line.substring(5).trim())
                val bytes = Base64.getDecoder().decode(event.getString("message"))
                val opened = TweetNaclFast.Box(unhex(event.getString("from")), keyPair.secretKey)
                    .open(bytes.copyOfRange(24, bytes.size), bytes.copyOfRange(0, 24))
                received.add(JSONObject(String(opened!!)).put("from", event.getString("from")))
            }
        }
    }

    /** The TON Connect link of a connect request for the address and, given [proofPayload], a ton_proof. */
    fun link(proofPayload: String?): String {
        val items = JSONArray().put(JSONObject().put("name", "ton_addr"))
        if (proofPayload != null) items.put(JSONObject().put("name", "ton_proof").put("payload", proofPayload))
        val request = JSONObject().put("manifestUrl", manifestUrl).put("items", items)
        return "tc://?v=2&id=$clientId&r=" + URLEncoder.encode(request.toString(), "UTF-8") + "&ret=none"
    }

    fun next(seconds: Long = 10): JSONObject? = received.poll(seconds, TimeUnit.SECONDS)

    /** Sends [json] to the wallet's session [to] through the bridge, sealed as the protocol says (nonce, then the box). */
    fun send(to: String, json: JSONObject) {
        val nonce = ByteArray(24).also { SecureRandom().nextBytes(it) }
        val box = TweetNaclFast.Box(unhex(to), keyPair.secretKey).box(json.toString().toByteArray(), nonce)
        val connection = URL("$bridgeUrl/message?client_id=$clientId&to=$to&ttl=300").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(Base64.getEncoder().encode(nonce + box)) }
        check(connection.responseCode == 200) { "bridge: ${connection.responseCode}" }
    }

    private var wallet: String? = null
    private var requestId = 0

    /**
     * StartProgram's dApp steps: `dapp:read` prints the messages it got (and takes the wallet's session from them),
     * `dapp:send:<address>:<nanotons>` sends a sendTransaction of one transfer, `dapp:disconnect` a disconnect.
     */
    fun step(step: String): Boolean {
        val parts = step.split(':')
        if (parts[0] == "page") return page.step(parts.drop(1))
        if (parts[0] != "dapp") return false
        when (parts.getOrNull(1)) {
            "read" -> while (true) {
                val message = next(2) ?: break
                wallet = message.getString("from")
                println("dApp received: $message")
            }
            "send" -> {
                val request = JSONObject().put("valid_until", System.currentTimeMillis() / 1000 + 300)
                    .put("messages", JSONArray().put(JSONObject().put("address", parts[2]).put("amount", parts[3])))
                send(wallet!!, JSONObject().put("method", "sendTransaction").put("params", JSONArray().put(request.toString())).put("id", "${++requestId}"))
            }
            "disconnect" -> send(wallet!!, JSONObject().put("method", "disconnect").put("params", JSONArray()).put("id", "${++requestId}"))
            else -> return false
        }
        return true
    }

    /** The dApp's page in the wallet's browser. */
    val page = TestDAppPage(this)

    companion object {
        fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
        fun unhex(text: String) = ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }
}

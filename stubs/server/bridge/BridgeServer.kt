// Replacement of the TON Connect bridge (the HTTP bridge between wallets and dApps), which can't be had here: a small
// HTTP server on 127.0.0.1 at a free port (the JDK's com.sun.net.httpserver). Its state, the messages waiting for their
// receivers, is kept in memory and starts empty (a bridge holds no data of its own; bridge.json beside this file gives
// the longest ttl and the heartbeat period). start() sets the setting the program's bridge client reads, the system
// property "tonconnect.bridgeUrl"; each call empties the queue, so a test that starts it begins from no messages.
// Endpoints (as the TON Connect bridge protocol gives them):
//   POST /bridge/message?client_id=<sender>&to=<receiver>&ttl=<seconds>  body: the encrypted message (Base64);
//        keeps {"from": client_id, "message": body} for the receiver until the ttl runs out; 400 without a field.
//   GET /bridge/events?client_id=<id>[,<id>...][&last_event_id=<n>]  server-sent events: each kept message for one of
//        the ids (after last_event_id) as "id: <n>" and "data: {from, message}", then new ones as they come, with a
//        heartbeat event between; the stream lasts until the client closes it.
package server.bridge

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

object BridgeServer {
    /** A kept message: its event id, receiver, sender, body and when it expires (ms). */
    class Message(val id: Long, val to: String, val from: String, val body: String, val expires: Long)

    private val lock = Object()
    val messages = ArrayList<Message>()
    private var nextId = 1L
    private var maxTtl = 300L
    private var heartbeatMs = 1000L
    private var server: HttpServer? = null
    lateinit var url: String
        private set

    @Synchronized
    fun start(seed: File = File("stubs/server/bridge/bridge.json")): String {
        val config = Json.parseToJsonElement(seed.readText()).jsonObject
        synchronized(lock) {
            messages.clear()
            maxTtl = config["max_ttl"]!!.jsonPrimitive.long
            heartbeatMs = config["heartbeat_ms"]!!.jsonPrimitive.long
        }
        if (server == null) {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            http.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            http.createContext("/bridge/message") { ex -> ex.use { post(it) } }
            http.createContext("/bridge/events") { ex -> ex.use { events(it) } }
            http.start()
            server = http
            url = "http://127.0.0.1:${http.address.port}/bridge"
        }
        System.setProperty("tonconnect.bridgeUrl", url)
        return url
    }

    private fun query(ex: HttpExchange): Map<String, String> = ex.requestURI.rawQuery.orEmpty().split('&')
        .filter { '=' in it }.associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun answer(ex: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun post(ex: HttpExchange) {
        val q = query(ex)
        val from = q["client_id"]
        val to = q["to"]
        val ttl = q["ttl"]?.toLongOrNull()
        val body = ex.requestBody.readBytes().decodeToString().trim()
        val error = when {
            ex.requestMethod != "POST" -> "method not allowed"
            from.isNullOrEmpty() -> "client_id not provided"
            to.isNullOrEmpty() -> "\"to\" not provided"
            ttl == null -> "ttl not provided"
            ttl > maxTtl -> "ttl too high"
            body.isEmpty() -> "message not provided"
            else -> null
        }
        if (error != null) {
            answer(ex, 400, buildJsonObject { put("message", error); put("statusCode", 400) }.toString())
            return
        }
        synchronized(lock) {
            messages.add(Message(nextId++, to!!, from!!, body, System.currentTimeMillis() + ttl!! * 1000))
            lock.notifyAll()
        }
        answer(ex, 200, buildJsonObject { put("message", "OK"); put("statusCode", 200) }.toString())
    }

    private fun events(ex: HttpExchange) {
        val q = query(ex)
        val ids = q["client_id"].orEmpty().split(',').filter { it.isNotEmpty() }.toSet()
        if (ids.isEmpty()) {
            answer(ex, 400, buildJsonObject { put("message", "client_id not provided"); put("statusCode", 400) }.toString())
            return
        }
        var last = q["last_event_id"]?.toLongOrNull() ?: 0L
        ex.responseHeaders.add("Content-Type", "text/event-stream")
        ex.sendResponseHeaders(200, 0)
        val out = ex.responseBody
        try {
            while (true) {
                val due = synchronized(lock) {
                    val now = System.currentTimeMillis()
                    messages.removeAll { it.expires < now }
                    val found = messages.filter { it.id > last && it.to in ids }
                    if (found.isEmpty()) lock.wait(heartbeatMs)
                    found
                }
                val text = if (due.isEmpty()) "event: heartbeat\ndata: heartbeat\n\n" else due.joinToString("") {
                    "id: ${it.id}\ndata: " + buildJsonObject { put("from", it.from); put("message", it.body) } + "\n\n"
                }
                due.lastOrNull()?.let { last = it.id }
                out.write(text.toByteArray())
                out.flush()
            }
        } catch (e: IOException) {
            // the client closed the stream
        }
    }
}

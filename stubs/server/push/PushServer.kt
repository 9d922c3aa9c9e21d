// Replacement for the program's push server (the wallets API's POST /api/v2/wallets/push/subscribe), which
// can't be had here: a small HTTP server on 127.0.0.1 at a free port that keeps the devices' push
// subscriptions (push token -> locale and wallet ids) in memory, seeded from subscriptions.json beside this
// file. The program reaches it through the io.garvora.baseUrl property, set to baseUrl by whoever starts it.
package server.push

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class PushServer private constructor(private val http: HttpServer, seed: File) {
    /** The subscriptions kept, by push token. */
    val subscriptions = ConcurrentHashMap<String, JsonObject>()

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        Json.parseToJsonElement(seed.readText()).jsonObject.getValue("subscriptions").jsonArray
            .forEach { subscriptions[it.jsonObject.getValue("push_token").jsonPrimitive.content] = it.jsonObject }
        http.createContext("/api/v2/wallets/push/subscribe") { exchange -> exchange.use { subscribe(it) } }
        http.start()
    }

    private fun subscribe(exchange: HttpExchange) {
        val request = runCatching { Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject }.getOrNull()
        val token = request?.get("push_token")?.jsonPrimitive?.content
        if (exchange.requestMethod != "POST" || request == null || token.isNullOrBlank()) {
            return answer(exchange, 400, """{"error":"push_token is required"}""")
        }
        subscriptions[token] = request
        answer(exchange, 200, """{"ok":true}""")
    }

    private fun answer(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    fun stop() = http.stop(0)

    companion object {
        fun start(seed: File = File("stubs/server/push/subscriptions.json")): PushServer =
            PushServer(HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0), seed)
    }
}

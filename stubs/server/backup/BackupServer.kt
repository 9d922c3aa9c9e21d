// Replacement for the program's cloud backup service (ApiClient4, BackupStore's sync), which can't be had here: a
// small HTTP server on 127.0.0.1 at a free port that keeps the cloud's wallets and each wallet's entries (its "setup"
// entry holds lastBackupAt) in memory, seeded from backup.json beside this file (another file through the system
// property "backup.state"). start() sets the setting the client reads, backup.url, to its base URL.
// Endpoints:
//   GET /wallets             {"wallets": [{"id"}...]}: the wallets the cloud keeps, in the order they came
//   GET /<wallet id>/<entry> the entry's JSON object; 404 {"error": "no entry <wallet id>/<entry>"} when none
//   PUT /<wallet id>/<entry> stores the JSON object sent (the wallet is kept from then on); 400 when it is no object
package server.backup

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object BackupServer {
    /** The cloud's wallets, by id, each with its entries by name. */
    val wallets: MutableMap<String, MutableMap<String, JsonObject>> = java.util.Collections.synchronizedMap(LinkedHashMap())
    private var http: HttpServer? = null

    /** Loads the state from the data file, starts the server once per process and points backup.url at it; gives the URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        wallets.clear()
        Json.parseToJsonElement(File(System.getProperty("backup.state", "stubs/server/backup/backup.json")).readText())
            .jsonObject.getValue("wallets").jsonArray.forEach { wallet ->
                val entries = ConcurrentHashMap<String, JsonObject>()
                wallet.jsonObject["entries"]?.jsonObject?.forEach { (name, value) -> entries[name] = value.jsonObject }
                wallets[wallet.jsonObject.getValue("id").jsonPrimitive.content] = entries
            }
        val server = http ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).also { server ->
            server.createContext("/") { exchange -> exchange.use { answer(it) } }
            server.start()
            http = server
        }
        return "http://127.0.0.1:${server.address.port}".also { System.setProperty("backup.url", it) }
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        when {
            exchange.requestMethod == "GET" && path == listOf("wallets") -> answer(exchange, 200, buildJsonObject {
                put("wallets", buildJsonArray { synchronized(wallets) { wallets.keys.toList() }.forEach { add(buildJsonObject { put("id", it) }) } })
            })
            path.size != 2 -> answer(exchange, 404, error("no route ${exchange.requestURI.path}"))
            exchange.requestMethod == "GET" -> wallets[path[0]]?.get(path[1])?.let { answer(exchange, 200, it) }
                ?: answer(exchange, 404, error("no entry ${path[0]}/${path[1]}"))
            exchange.requestMethod == "PUT" -> {
                val entry = runCatching { Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject }.getOrNull()
                    ?: return answer(exchange, 400, error("the entry must be a JSON object"))
                synchronized(wallets) { wallets.getOrPut(path[0]) { ConcurrentHashMap() } }[path[1]] = entry
                answer(exchange, 200, buildJsonObject { put("ok", true) })
            }
            else -> answer(exchange, 405, error("${exchange.requestMethod} not allowed"))
        }
    }

    private fun error(message: String) = buildJsonObject { put("error", message) }

    private fun answer(exchange: HttpExchange, status: Int, body: JsonObject) {
        val bytes = body.toString().encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}

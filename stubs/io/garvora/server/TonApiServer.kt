// Replacement of the TON API server (the indexer the program's io.garvora.apis clients call), which can't be
// had on this machine: a small HTTP server on 127.0.0.1 at a free port (the JDK's com.sun.net.httpserver).
// Its state (TonApiState: the accounts and their balances) is kept in memory, seeded from the JSON data file
// stubs/tonapi-state.json (another file through the system property "tonapi.state"), and every answer is
// computed from that state. start() sets the clients' base URL setting, the system property io.garvora.baseUrl.
// Endpoints (as the TON API gives them):
//   GET /v2/accounts/{account_id}  the account (raw or user-friendly address): address (raw form), balance in
//                                  nanotons, status, is_wallet; an account not in the state is "nonexist" with 0.
// Other parts (send, history...) add their endpoints to `route` and their data to TonApiState and the data file.
package io.garvora.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

/** An account of the chain: its balance in nanotons, its status (active, uninit, frozen, nonexist), whether it is a wallet. */
class AccountState(var balance: Long, var status: String, var isWallet: Boolean, var name: String? = null)

/** The server's state: the accounts, keyed by raw address ("0:hex"). */
class TonApiState(val accounts: MutableMap<String, AccountState> = LinkedHashMap()) {
    @Synchronized
    fun account(address: String): AccountState? = accounts[TonApiServer.rawAddress(address)]

    companion object {
        /** The state of a data file: {"accounts": {"<address>": {"balance": n, "status": "active", "is_wallet": true, "name": ...}}}. */
        fun load(file: File): TonApiState {
            val root = Json.parseToJsonElement(file.readText()).jsonObject
            val state = TonApiState()
            root["accounts"]?.jsonObject?.forEach { (address, value) ->
                val o = value.jsonObject
                state.accounts[TonApiServer.rawAddress(address)] = AccountState(
                    o["balance"]?.jsonPrimitive?.long ?: 0L,
                    o["status"]?.jsonPrimitive?.content ?: "active",
                    o["is_wallet"]?.jsonPrimitive?.boolean ?: true,
                    o["name"]?.jsonPrimitive?.content,
                )
            }
            return state
        }
    }
}

object TonApiServer {
    lateinit var state: TonApiState
        private set
    private var server: HttpServer? = null

    /** Starts the server once per process (later calls give the same URL) and points io.garvora.baseUrl at it. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        server?.let { return url(it) }
        state = TonApiState.load(File(System.getProperty("tonapi.state", "stubs/tonapi-state.json")))
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange -> exchange.use { answer(it) } }
        http.start()
        server = http
        return url(http).also { System.setProperty("io.garvora.baseUrl", it) }
    }

    private fun url(http: HttpServer) = "http://127.0.0.1:${http.address.port}"

    private fun answer(exchange: HttpExchange) {
        val (code, body) = try {
            route(exchange.requestMethod, exchange.requestURI.path.trim('/').split('/'))
        } catch (e: IllegalArgumentException) {
            400 to error(e.message ?: "bad request")
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(method: String, path: List<String>): Pair<Int, JsonObject> = when {
        method == "GET" && path.size == 3 && path[0] == "v2" && path[1] == "accounts" -> 200 to account(path[2])
        else -> 404 to error("method not found")
    }

    private fun account(id: String): JsonObject {
        val raw = rawAddress(id)
        val account = state.account(raw)
        return buildJsonObject {
            put("address", raw)
            put("balance", account?.balance ?: 0L)
            put("status", account?.status ?: "nonexist")
            put("is_wallet", account?.isWallet ?: false)
            account?.name?.let { put("name", it) }
            put("last_activity", 0)
            put("get_methods", buildJsonArray {})
        }
    }

    private fun error(message: String) = buildJsonObject { put("error", message) }

    /** The raw form ("0:hex", lower case) of a raw or user-friendly (Base64 or Base64url, 36 bytes) address. */
    @JvmStatic
    fun rawAddress(address: String): String {
        if (':' in address) {
            val (wc, hash) = address.split(':', limit = 2)
            require(hash.length == 64 && hash.all { it in "0123456789abcdefABCDEF" }) { "can't decode address $address" }
            return "${wc.toInt()}:${hash.lowercase()}"
        }
        val bytes = try {
            Base64.getUrlDecoder().decode(address.replace('+', '-').replace('/', '_'))
        } catch (e: IllegalArgumentException) {
            throw IllegalArgumentException("can't decode address $address")
        }
        require(bytes.size == 36) { "can't decode address $address" }
        return "${bytes[1].toInt()}:" + bytes.copyOfRange(2, 34).joinToString("") { "%02x".format(it) }
    }
}

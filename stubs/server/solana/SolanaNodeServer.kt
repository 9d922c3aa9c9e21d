// Replacement of a Solana node's JSON-RPC API (mainnet's), which can't be had on this machine: a small HTTP server on
// 127.0.0.1 at a free port (the JDK's com.sun.net.httpserver). Its state (the slot and block height, the latest
// blockhash, the rent rate, the accounts' lamports and owners) is kept in memory, seeded from the JSON data file
// stubs/solana-state.json; every answer is computed from that state. start() sets the node URL setting the program reads
// (the system property solana.nodeUrl) and loads the state again.
// Methods (POST, JSON-RPC 2.0):
//   getHealth                                  "ok".
//   getBlockHeight                             the state's block height.
//   getLatestBlockhash [config]                {"context": {"slot"}, "value": {blockhash, lastValidBlockHeight = height + 150}}.
//   getMinimumBalanceForRentExemption [n]      (n + 128) bytes x the rent's lamports per byte-year x 2 years.
//   getMultipleAccounts [[pubkeys], config]    {"context", "value": [account or null]}: lamports, owner, executable,
//                                              rentEpoch, space 0, data ["", "base64"]; a key that isn't 32 bytes of
//                                              Base58: -32602 "Invalid param: ...".
//   another method                             -32601.
package server.solana

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import org.bitcoinj.core.Base58
import org.json.JSONArray
import org.json.JSONObject

object SolanaNodeServer {
    /** An account: its lamports and owner program. */
    class Account(var lamports: Long, val owner: String)

    private var server: HttpServer? = null
    var slot = 0L
    var blockHeight = 0L
    var blockhash = ""
    var lamportsPerByteYear = 0L
    /** The accounts by public key (Base58). */
    val accounts = HashMap<String, Account>()

    @Synchronized
    fun load() {
        val state = JSONObject(File(System.getProperty("solana.state", "stubs/solana-state.json")).readText())
        slot = state.getLong("slot")
        blockHeight = state.getLong("blockHeight")
        blockhash = state.getString("blockhash")
        lamportsPerByteYear = state.getLong("lamportsPerByteYear")
        accounts.clear()
        val seeded = state.getJSONObject("accounts")
        seeded.keys().forEach { key -> seeded.getJSONObject(key).let { accounts[key] = Account(it.getLong("lamports"), it.getString("owner")) } }
    }

    /** Starts the node (once per process), seeded again from the data file; sets solana.nodeUrl. Gives the URL. */
    @Synchronized
    fun start(): String {
        load()
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also { http ->
            http.createContext("/") { exchange ->
                val request = JSONObject(exchange.requestBody.readBytes().decodeToString())
                val answer = JSONObject().put("jsonrpc", "2.0").put("id", request.opt("id"))
                try {
                    answer.put("result", call(request.getString("method"), request.optJSONArray("params") ?: JSONArray()))
                } catch (e: RpcError) {
                    answer.put("error", JSONObject().put("code", e.code).put("message", e.message))
                }
                val bytes = answer.toString().toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            http.start()
            server = http
        }
        return "http://127.0.0.1:${running.address.port}".also { System.setProperty("solana.nodeUrl", it) }
    }

    class RpcError(val code: Int, message: String) : Exception(message)

    private fun withContext(value: Any?) = JSONObject().put("context", JSONObject().put("slot", slot)).put("value", value ?: JSONObject.NULL)

    @Synchronized
    fun call(method: String, params: JSONArray): Any = when (method) {
        "getHealth" -> "ok"
        "getBlockHeight" -> blockHeight
        "getLatestBlockhash" -> withContext(JSONObject().put("blockhash", blockhash).put("lastValidBlockHeight", blockHeight + 150))
        "getMinimumBalanceForRentExemption" -> (params.getLong(0) + 128) * lamportsPerByteYear * 2
        "getMultipleAccounts" -> {
            val keys = params.getJSONArray(0)
            val value = JSONArray()
            for (i in 0 until keys.length()) {
                val key = keys.getString(i)
                if (runCatching { Base58.decode(key).size }.getOrNull() != 32) throw RpcError(-32602, "Invalid param: $key is no public key")
                value.put(accounts[key]?.let {
                    JSONObject().put("lamports", it.lamports).put("owner", it.owner).put("executable", false)
                        .put("rentEpoch", 0).put("space", 0).put("data", JSONArray().put("").put("base64"))
                } ?: JSONObject.NULL)
            }
            withContext(value)
        }
        else -> throw RpcError(-32601, "Method not found")
    }
}

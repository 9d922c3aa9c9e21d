// Replacement of a Bitcoin node's indexer (a Blockbook server's REST API, which BitcoinApi speaks), which can't be had on
// this machine: a small HTTP server on 127.0.0.1 at a free port (the JDK's com.sun.net.httpserver). Its state (the best
// block's height, the fee rates, the transactions with their outputs and the outputs they spend) is kept in memory,
// seeded from the JSON data file stubs/bitcoin-state.json; every answer is computed from that state. start() sets the
// node URL setting the program reads (the system property bitcoin.nodeUrl) and loads the state again.
// Endpoints (GET):
//   /api/v2/utxo/{address}      the address's unspent outputs (the recorded outputs to it that no recorded transaction
//                               spends): txid, vout, value (satoshi, as text), height, confirmations (0 in the mempool);
//                               an address that isn't a Bitcoin mainnet one: 400 {"error": "Invalid address <address>"}.
//   /api/v2/estimatefee/{n}     {"result": fee rate in BTC per kB for confirmation within n blocks}, the state's rate
//                               for the nearest recorded n at or above it.
//   /api/v2/tx/{txid}           {"txid", "confirmations"}; an unknown one: 400 {"error": "txid ...: not found"}.
package server.bitcoin

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import org.bitcoinj.core.Address
import org.bitcoinj.params.MainNetParams
import org.json.JSONArray
import org.json.JSONObject

object BitcoinNodeServer {
    /** A transaction: its height (0: in the mempool), the outputs it spends ("txid:vout") and its outputs. */
    class Tx(val txid: String, val height: Long, val spends: List<String>, val outputs: List<Pair<String, BigInteger>>)

    private var server: HttpServer? = null
    var bestHeight = 0L
    /** Fee rates in BTC per kB by confirmation target (blocks). */
    val feeRates = sortedMapOf<Int, String>()
    val transactions = ArrayList<Tx>()

    @Synchronized
    fun load() {
        val state = JSONObject(File(System.getProperty("bitcoin.state", "stubs/bitcoin-state.json")).readText())
        bestHeight = state.getLong("bestHeight")
        feeRates.clear()
        state.getJSONObject("feeRates").let { rates -> rates.keys().forEach { feeRates[it.toInt()] = rates.getString(it) } }
        transactions.clear()
        val txs = state.getJSONArray("transactions")
        for (i in 0 until txs.length()) {
            val tx = txs.getJSONObject(i)
            val spends = tx.optJSONArray("spends") ?: JSONArray()
            val outputs = tx.getJSONArray("outputs")
            transactions.add(Tx(tx.getString("txid"), tx.getLong("height"), List(spends.length()) { spends.getString(it) },
                List(outputs.length()) { outputs.getJSONObject(it).let { o -> o.getString("address") to BigInteger(o.getString("value")) } }))
        }
    }

    /** Starts the node (once per process), seeded again from the data file; sets bitcoin.nodeUrl. Gives the URL. */
    @Synchronized
    fun start(): String {
        load()
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also { http ->
            http.createContext("/") { exchange ->
                exchange.use {
                    val (status, answer) = try {
                        200 to route(exchange.requestMethod, exchange.requestURI.path.split('/').filter { it.isNotEmpty() })
                    } catch (e: IllegalArgumentException) {
                        400 to JSONObject().put("error", e.message)
                    }
                    val bytes = answer.toString().toByteArray()
                    exchange.responseHeaders.add("Content-Type", "application/json")
                    exchange.sendResponseHeaders(status, bytes.size.toLong())
                    exchange.responseBody.write(bytes)
                }
            }
            http.start()
            server = http
        }
        return "http://127.0.0.1:${running.address.port}".also { System.setProperty("bitcoin.nodeUrl", it) }
    }

    private fun confirmations(tx: Tx) = if (tx.height == 0L) 0L else bestHeight - tx.height + 1

    @Synchronized
    private fun route(method: String, path: List<String>): Any {
        require(method == "GET" && path.size == 4 && path[0] == "api" && path[1] == "v2") { "Unknown request $method /${path.joinToString("/")}" }
        val arg = path[3]
        return when (path[2]) {
            "utxo" -> utxos(arg)
            "estimatefee" -> {
                val blocks = arg.toIntOrNull() ?: throw IllegalArgumentException("Invalid number of blocks $arg")
                JSONObject().put("result", (feeRates.tailMap(blocks).values.firstOrNull() ?: feeRates.values.last()))
            }
            "tx" -> transactions.firstOrNull { it.txid == arg.removePrefix("0x") }
                ?.let { JSONObject().put("txid", it.txid).put("confirmations", confirmations(it)) }
                ?: throw IllegalArgumentException("txid $arg: not found")
            else -> throw IllegalArgumentException("Unknown request $method /${path.joinToString("/")}")
        }
    }

    private fun utxos(address: String): JSONArray {
        runCatching { Address.fromString(MainNetParams.get(), address) }
            .onFailure { throw IllegalArgumentException("Invalid address $address") }
        val spent = transactions.flatMap { it.spends }.toSet()
        val answer = JSONArray()
        for (tx in transactions) tx.outputs.forEachIndexed { vout, (to, value) ->
            if (to == address && "${tx.txid}:$vout" !in spent) {
                answer.put(JSONObject().put("txid", tx.txid).put("vout", vout).put("value", value.toString())
                    .put("height", tx.height).put("confirmations", confirmations(tx)))
            }
        }
        return answer
    }
}

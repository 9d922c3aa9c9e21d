// Replacement for the swap service (the program's swap host, https://swap.service.example), which can't be had here:
// a small HTTP server (the JDK's com.sun.net.httpserver) on 127.0.0.1 at a free port. Its state is kept in memory,
// seeded from swap.json beside this file (another file through the system property "swap.state"): the assets it
// trades (id "ton" or the jetton master's raw address, symbol, name, decimals), its pools (address, the two assets,
// their reserves in units, the fee in basis points), the slippage a quote allows and how long a quote lasts. The wallets'
// jetton balances are the TON API replacement's (io.garvora.server.TonApiJettons, one jetton state: the jettons a swap
// gives show among the wallet's jettons there; the assets' masters are the jettons of stubs/tonapi-state.json).
// start() sets the setting the program's swap client reads, the system property swap.service.baseUrl; each call loads
// the state from the file again.
// Endpoints, computed from that state:
//   GET /v1/swap/assets                  {"assets": [{"id", "symbol", "name", "decimals"}]}.
//   GET /v1/swap/quote?from=&to=&amount=&wallet=  a quote for amount units of from: the pool of the pair, out =
//                                        reserve_out * in' / (reserve_in + in') with in' = in less the pool's fee;
//                                        {"quote_id", "from", "to", "amount_in", "amount_out", "min_out", "fee", "pool",
//                                        "expires_at", "messages": [{"address", "amount", "comment"}]}: the message the
//                                        wallet signs (the amount to the pool, comment "swap <quote_id>"). 400 {"error"}
//                                        for a zero amount or a pair no pool holds.
//   GET /v1/swap/balances/{wallet}       {"balances": {"<asset id>": units}}: what the wallet holds of the jettons the
//                                        service trades (TonApiJettons), those it holds any of.
// A swap is applied when the TON API replacement (TonApiServer) applies a signed transfer to a pool with a quote's
// comment, from the quote's wallet, of its amount, before it expires: the pool's reserves change by the amounts and the
// wallet gets the output (at the reserves of that moment) in its TON API jetton balance. A jetton transfer is no payment to a pool. A payment to a pool that fails any of these (no or a spent
// quote, another amount, expired, an output under the quote's min_out) goes back to the wallet.
package server.swap

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.garvora.server.TonApiJettons
import io.garvora.server.TonApiServer
import io.garvora.server.TonEvent
import java.io.File
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

/** An asset the service trades: "ton" or a jetton master (raw address). */
class SwapAsset(val id: String, val symbol: String, val name: String, val decimals: Int)

/** A pool of two assets: its reserves (units) and its fee (basis points of the input). */
class SwapPool(val address: String, val asset0: String, val asset1: String, var reserve0: BigInteger, var reserve1: BigInteger, val feeBps: Int)

/** A quote given to a wallet: the pool, the pair, the amounts (units) and when it expires (unix seconds). */
class SwapQuote(val id: String, val wallet: String, val pool: SwapPool, val from: String, val to: String,
    val amountIn: BigInteger, val amountOut: BigInteger, val minOut: BigInteger, val fee: BigInteger, val expiresAt: Long)

class SwapState(
    val assets: MutableList<SwapAsset> = ArrayList(),
    val pools: MutableList<SwapPool> = ArrayList(),
    var slippageBps: Int = 100,
    var quoteTtl: Long = 300,
    val quotes: MutableMap<String, SwapQuote> = LinkedHashMap(),
    /** The quotes given so far (spent ones too): each new quote's id is the next number, never one given before. */
    var quotesGiven: Int = 0,
) {
    companion object {
        fun load(file: File): SwapState {
            val root = Json.parseToJsonElement(file.readText()).jsonObject
            val state = SwapState()
            root["assets"]?.jsonArray?.forEach { a ->
                val o = a.jsonObject
                state.assets.add(SwapAsset(id(o.text("id")), o.text("symbol"), o.text("name"), o["decimals"]!!.jsonPrimitive.int))
            }
            root["pools"]?.jsonArray?.forEach { p ->
                val o = p.jsonObject
                state.pools.add(SwapPool(TonApiServer.rawAddress(o.text("address")), id(o.text("asset0")), id(o.text("asset1")),
                    BigInteger(o.text("reserve0")), BigInteger(o.text("reserve1")), o["fee_bps"]!!.jsonPrimitive.int))
            }
            root["slippage_bps"]?.let { state.slippageBps = it.jsonPrimitive.int }
            root["quote_ttl"]?.let { state.quoteTtl = it.jsonPrimitive.long }
            return state
        }

        private fun JsonObject.text(key: String) = getValue(key).jsonPrimitive.content

        /** An asset's id: "ton", or a jetton master's raw address. */
        fun id(asset: String): String = if (asset.equals("ton", true)) "ton" else TonApiServer.rawAddress(asset)
    }
}

object SwapServer {
    lateinit var state: SwapState
        private set
    private var server: HttpServer? = null

    /** Loads the state and starts the server once per process; points swap.service.baseUrl at it. Gives the URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        state = SwapState.load(File(System.getProperty("swap.state", "stubs/server/swap/swap.json")))
        val http = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also { http ->
            http.createContext("/v1/swap/") { exchange -> exchange.use { answer(it) } }
            http.start()
            TonApiServer.applied.add { event -> applied(event) }
            server = http
        }
        return "http://127.0.0.1:${http.address.port}".also { System.setProperty("swap.service.baseUrl", it) }
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val query = exchange.requestURI.query.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val (code, body) = try {
            synchronized(state) {
                when {
                    exchange.requestMethod == "GET" && path == listOf("v1", "swap", "assets") -> 200 to assets()
                    exchange.requestMethod == "GET" && path == listOf("v1", "swap", "quote") -> 200 to quote(query)
                    exchange.requestMethod == "GET" && path.size == 4 && path[2] == "balances" -> 200 to balances(path[3])
                    else -> 404 to error("method not found")
                }
            }
        } catch (e: IllegalArgumentException) {
            400 to error(e.message ?: "bad request")
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun error(message: String) = buildJsonObject { put("error", message) }

    private fun assets() = buildJsonObject {
        put("assets", buildJsonArray {
            state.assets.forEach { a -> add(buildJsonObject { put("id", a.id); put("symbol", a.symbol); put("name", a.name); put("decimals", a.decimals) }) }
        })
    }

    private fun symbol(id: String) = state.assets.firstOrNull { it.id == id }?.symbol ?: id

    /** The pool's output for amountIn of from: the input less the fee, then the constant product of the reserves. */
    private fun out(pool: SwapPool, from: String, amountIn: BigInteger): Pair<BigInteger, BigInteger> {
        val (reserveIn, reserveOut) = if (pool.asset0 == from) pool.reserve0 to pool.reserve1 else pool.reserve1 to pool.reserve0
        val fee = amountIn * BigInteger.valueOf(pool.feeBps.toLong()) / BigInteger.valueOf(10_000)
        val net = amountIn - fee
        return reserveOut * net / (reserveIn + net) to fee
    }

    private fun quote(query: Map<String, String>): JsonObject {
        val from = SwapState.id(query["from"] ?: throw IllegalArgumentException("from is required"))
        val to = SwapState.id(query["to"] ?: throw IllegalArgumentException("to is required"))
        val wallet = TonApiServer.rawAddress(query["wallet"] ?: throw IllegalArgumentException("wallet is required"))
        val amountIn = query["amount"]?.toBigIntegerOrNull() ?: throw IllegalArgumentException("amount is required")
        require(amountIn.signum() > 0) { "amount must be positive" }
        val pool = state.pools.firstOrNull { setOf(it.asset0, it.asset1) == setOf(from, to) && from != to }
            ?: throw IllegalArgumentException("no pool for ${symbol(from)} -> ${symbol(to)}")
        val (amountOut, fee) = out(pool, from, amountIn)
        require(amountOut.signum() > 0) { "amount too small" }
        val minOut = amountOut * BigInteger.valueOf(10_000L - state.slippageBps) / BigInteger.valueOf(10_000)
        val id = "q" + (++state.quotesGiven)
        val quote = SwapQuote(id, wallet, pool, from, to, amountIn, amountOut, minOut, fee, System.currentTimeMillis() / 1000 + state.quoteTtl)
        state.quotes[id] = quote
        println("Swap: quote $id for $wallet: $amountIn ${symbol(from)} -> $amountOut ${symbol(to)} (min $minOut, fee $fee) in ${pool.address}")
        return buildJsonObject {
            put("quote_id", id); put("from", from); put("to", to); put("amount_in", amountIn.toString())
            put("amount_out", amountOut.toString()); put("min_out", minOut.toString()); put("fee", fee.toString())
            put("pool", pool.address); put("expires_at", quote.expiresAt)
            put("messages", buildJsonArray {
                add(buildJsonObject { put("address", pool.address); put("amount", amountIn.toString()); put("comment", "swap $id") })
            })
        }
    }

    private fun balances(wallet: String) = buildJsonObject {
        put("balances", buildJsonObject {
            state.assets.filter { it.id != "ton" }.forEach { asset ->
                TonApiJettons.held(wallet, asset.id).takeIf { it.signum() > 0 }?.let { put(asset.id, it.toString()) }
            }
        })
    }

    /** A transfer the TON API replacement applied: a swap when it pays a quote into its pool (see the header). */
    private fun applied(event: TonEvent) = synchronized(state) {
        if (event.jetton != null || state.pools.none { it.address == event.to }) return@synchronized
        val id = event.comment.orEmpty().removePrefix("swap ")
        val tonApi = TonApiServer.state
        fun refund(reason: String) {
            tonApi.accounts[event.to]?.let { it.balance -= event.amount }
            tonApi.accounts[event.from]?.let { it.balance += event.amount }
            println("Swap: ${event.comment} refused ($reason): ${event.amount} TON back to ${event.from}")
        }
        val quote = state.quotes[id]?.takeIf { event.comment.orEmpty().startsWith("swap ") } ?: return@synchronized refund("no such quote")
        if (quote.pool.address != event.to || quote.wallet != event.from || quote.from != "ton") return@synchronized refund("not the quote's pool, wallet or asset")
        if (event.amount.toBigInteger() != quote.amountIn) return@synchronized refund("amount ${event.amount}, quoted ${quote.amountIn}")
        if (event.at > quote.expiresAt) return@synchronized refund("quote expired")
        val (amountOut, _) = out(quote.pool, quote.from, quote.amountIn)
        if (amountOut < quote.minOut) return@synchronized refund("output $amountOut under min ${quote.minOut}")
        state.quotes.remove(id)
        val pool = quote.pool
        if (pool.asset0 == quote.from) {
            pool.reserve0 += quote.amountIn; pool.reserve1 -= amountOut
        } else {
            pool.reserve1 += quote.amountIn; pool.reserve0 -= amountOut
        }
        TonApiJettons.credit(event.from, quote.to, amountOut)
        println("Swap: ${event.from} swapped ${quote.amountIn} TON for $amountOut ${symbol(quote.to)} in ${pool.address}: " +
            "reserves ${pool.reserve0} / ${pool.reserve1}, wallet ${symbol(quote.to)} ${TonApiJettons.held(event.from, quote.to)}")
    }
}

// Replacement of the TON API server (the indexer the program's io.garvora.apis clients call), which can't be
// had on this machine: a small HTTP server on 127.0.0.1 at a free port (the JDK's com.sun.net.httpserver).
// Its state (TonApiState: the accounts and their balances) is kept in memory, seeded from the JSON data file
// stubs/tonapi-state.json (another file through the system property "tonapi.state"), and every answer is
// computed from that state. start() sets the clients' base URL setting, the system property io.garvora.baseUrl; each
// call loads the state from the file again, so a test that starts it begins from the seeded state.
// Endpoints (as the TON API gives them):
//   GET /v2/accounts/{account_id}  the account (raw or user-friendly address): address (raw form), balance in
//                                  nanotons, status, is_wallet; an account not in the state is "nonexist" with 0.
//   GET /v2/wallet/{account_id}/seqno  the wallet's seqno: {"seqno": n}.
//   POST /v2/wallet/emulate            {"boc"}: the external message checked as a send is (but for the signature,
//                                      as wallets emulate with an empty one, and the balance: emulation is no
//                                      broadcast, so a transfer over the balance still gets its fee):
//                                      {"event": {"extra": -fee, ...}} or 400.
//   POST /v2/blockchain/message        {"boc"}: parses the external message (BoC) to a wallet (V5 beta layout:
//                                      signature after the body's bits, "sign" op, wallet id, valid_until, seqno,
//                                      out list of send-message actions), checks the ed25519 signature against the
//                                      wallet's public key (the state's, or its state init's when the message carries
//                                      one whose hash is the address), the seqno and valid_until, then applies it:
//                                      the sender pays amount + fee, the receiver gets the amount, seqno + 1, and an
//                                      event is recorded (TonApiState.events). A refused message gives 400 {"error"}.
//   GET /v2/accounts/{account_id}/events?limit=&end_date=  the account's events (recorded transfers from or to it,
//                                      seeded ones included), newest first: those before end_date (unix seconds)
//                                      when given, at most limit (default 10): {"events": [...], "next_from": lt}.
//   GET /v2/events/{event_id}          one event.
//   GET /v2/staking/pools?available_for=&include_unverified=  the staking pools (TonApiState.pools) and their
//                                      implementations: {"pools": [...], "implementations": {...}}.
//   GET /v2/staking/nominator/{account_id}/pools  what the account holds in each pool (TonApiState.stakes):
//                                      {"pools": [{"pool", "amount", "pending_deposit", "pending_withdraw", "ready_withdraw"}]}.
//   GET /v2/staking/nominator/{account_id}/rewards  the account's rewards (TonApiState.rewards), newest first.
//                                      A transfer to a pool's address is a stake: the pool gets it and the
//                                      sender's stake in that pool grows by the amount.
//                                      A transfer to a pool whose body is a withdraw (op 0xda803efd, query_id,
//                                      gas limit, amount: 0 for all) is an unstake: the sender's stake in that pool
//                                      falls by the amount (refused when over it) and the pool pays it back
//                                      (the pool keeps the request's value for its gas).
//   GET /v2/accounts/{account_id}/nfts the NFT items the account owns (TonApiState.nfts, seeded): {"nft_items": [...]}.
//   GET /v2/nfts/{address}             one NFT item (404 when the state holds none).
//   GET /v2/dns/{domain_name}/resolve  the wallet a .ton name points at (TonApiState.dns): {"wallet": {...}}; an
//                                      unknown name is 404 {"error": "entity not found"}, as the TON API answers.
//   GET /v2/accounts/{account_id}/jettons, GET /v2/rates  the jettons held and the rates: TonApiJettons (same data file).
//                                      A message from a wallet to its own jetton wallet (TonApiJettons.walletOf) whose body
//                                      is a jetton transfer (op 0x0f8a7ea5, query id, amount, destination, response
//                                      destination, custom payload, forward amount, forward payload: a comment) moves the
//                                      jetton: refused over the sender's jetton balance ("not enough jettons .."), else the
//                                      sender's balance falls and the destination's rises; the attached TON goes to the
//                                      jetton wallet (its gas) and the fee is paid as for any message; the event (a
//                                      JettonTransfer action) is recorded with the jetton.
//   GET /api/v2/trading/assets/{asset_id}/charts?start_date=&end_date=&points_count=  the trading API's chart of an asset:
//                                      its recorded prices (TonApiState.prices) between the dates, at most points_count
//                                      of them spread over the range, oldest first, each row ["<unix time>", "<price>"];
//                                      an asset without recorded prices is 404 {"error": "entity not found"}.
// Other parts add their endpoints to `route` and their data to TonApiState and the data file.
// Other replacements whose clients read the same io.garvora.baseUrl (the perps API: PerpsServer) add their routes
// to `routes`; a path none of them answers is 404. Replacements that act on what is paid to them (the swap service's pools:
// server.swap.SwapServer) listen on `applied`, called with each transfer applied.
package io.garvora.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigInteger
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import unnamed.BocReader
import unnamed.ByteString2
import unnamed.BitStringFactory
import unnamed.V5BetaTransfer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

/** An account of the chain: its balance in nanotons, its status (active, uninit, frozen, nonexist), whether it is a wallet. */
class AccountState(
    var balance: Long, var status: String, var isWallet: Boolean, var name: String? = null,
    var seqno: Int = 0, var publicKey: ByteArray? = null,
)

/**
 * A transfer the server applied: from, to, nanotons, comment, fee, at (unix seconds); its id is the message's hash.
 * A jetton transfer has its [jetton] (master, raw): then amount is in the jetton's units, from/to the owners.
 */
class TonEvent(val id: String, val from: String, val to: String, val amount: Long, val comment: String?, val fee: Long, val at: Long,
    val jetton: String? = null)

/** A staking pool: its address (raw), name, implementation (whales, tf, liquidTF), APY (%), minimum stake (nanotons), cycle. */
class PoolState(val address: String, val name: String, val implementation: String, val apy: Double, val minStake: Long,
    val cycleStart: Long, val cycleEnd: Long, val maxNominators: Int)

/** A reward a pool paid an account: nanotons, the pool's APY then, at (unix seconds). */
class TonReward(val pool: String, val account: String, val amount: Long, val apy: Double, val at: Long)

/** The server's state: the accounts, keyed by raw address ("0:hex"). */
class TonApiState(
    val accounts: MutableMap<String, AccountState> = LinkedHashMap(),
    /** The transfers in the order they were applied; an event's lt is its place here + 1. */
    val events: MutableList<TonEvent> = ArrayList(),
    /** The fee of a message: gas + a price per cell of the message, in nanotons. */
    var gasFee: Long = 2_500_000, var cellFee: Long = 100_000,
    val pools: MutableList<PoolState> = ArrayList(),
    /** The staked nanotons by pool and account (raw addresses). */
    val stakes: MutableMap<String, MutableMap<String, Long>> = LinkedHashMap(),
    val rewards: MutableList<TonReward> = ArrayList(),
    /** NFT items (the TON API's JSON, with "owner": {"address": raw}), by raw address. */
    val nfts: MutableMap<String, JsonObject> = LinkedHashMap(),
    /** DNS names ("name.ton") and the raw address of the wallet each points at. */
    val dns: MutableMap<String, String> = LinkedHashMap(),
    /** Recorded prices by asset ("TON"): (unix time, price), oldest first. */
    val prices: MutableMap<String, MutableList<Pair<Long, String>>> = LinkedHashMap(),
) {
    @Synchronized
    fun account(address: String): AccountState? = accounts[TonApiServer.rawAddress(address)]

    companion object {
        /**
         * The state of a data file: {"accounts": {"<address>": {"balance": n, "status": "active", "is_wallet": true, "name": ...,
         * "seqno": n, "public_key": "<hex>"}}, "fees": {"gas": n, "cell": n}, "events": [{"id", "from", "to", "amount",
         * "comment", "fee", "at"}] (transfers already made, oldest first), "pools": [{"address", "name", "implementation", "apy",
         * "min_stake", "cycle_start", "cycle_end", "max_nominators"}], "stakes": {"<pool>": {"<account>": n}},
         * "rewards": [{"pool", "account", "amount", "apy", "at"}],
         * "nfts": [{"address", "owner", "index",
         * "collection", "metadata", "verified", "trust", "dns"...}] (items as the TON API gives them, owner an address),
         * "dns": {"<name>.ton": "<address>"}, "prices": {"<asset>": [{"ago": seconds before the load, "price": "<price>"}]}}.
         */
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
                    o["seqno"]?.jsonPrimitive?.long?.toInt() ?: 0,
                    o["public_key"]?.jsonPrimitive?.content?.let { TonApiServer.hex(it) },
                )
            }
            root["fees"]?.jsonObject?.let { fees ->
                fees["gas"]?.jsonPrimitive?.long?.let { state.gasFee = it }
                fees["cell"]?.jsonPrimitive?.long?.let { state.cellFee = it }
            }
            root["nfts"]?.jsonArray?.forEach { value ->
                val o = value.jsonObject
                val address = TonApiServer.rawAddress(o["address"]!!.jsonPrimitive.content)
                state.nfts[address] = JsonObject(o + mapOf("address" to JsonPrimitive(address),
                    "owner" to buildJsonObject { put("address", TonApiServer.rawAddress(o["owner"]!!.jsonPrimitive.content)) }))
            }
            root["dns"]?.jsonObject?.forEach { (name, address) -> state.dns[name.lowercase()] = TonApiServer.rawAddress(address.jsonPrimitive.content) }
            val now = System.currentTimeMillis() / 1000
            root["prices"]?.jsonObject?.forEach { (asset, rows) ->
                state.prices[asset.uppercase()] = rows.jsonArray.map { now - it.jsonObject["ago"]!!.jsonPrimitive.long to it.jsonObject["price"]!!.jsonPrimitive.content }
                    .sortedBy { it.first }.toMutableList()
            }
            root["events"]?.jsonArray?.forEach { value ->
                val o = value.jsonObject
                fun text(key: String) = o[key]?.jsonPrimitive?.contentOrNull
                state.events.add(TonEvent(text("id")!!, TonApiServer.rawAddress(text("from")!!), TonApiServer.rawAddress(text("to")!!),
                    o["amount"]!!.jsonPrimitive.long, text("comment"), o["fee"]?.jsonPrimitive?.long ?: 0L, o["at"]!!.jsonPrimitive.long))
            }
            root["pools"]?.jsonArray?.forEach { value ->
                val o = value.jsonObject
                fun long(key: String) = o[key]?.jsonPrimitive?.long ?: 0L
                state.pools.add(PoolState(TonApiServer.rawAddress(o["address"]!!.jsonPrimitive.content), o["name"]!!.jsonPrimitive.content,
                    o["implementation"]!!.jsonPrimitive.content, o["apy"]!!.jsonPrimitive.double, long("min_stake"),
                    long("cycle_start"), long("cycle_end"), long("max_nominators").toInt()))
            }
            root["stakes"]?.jsonObject?.forEach { (pool, accounts) ->
                state.stakes[TonApiServer.rawAddress(pool)] = accounts.jsonObject.entries
                    .associateTo(LinkedHashMap()) { (account, n) -> TonApiServer.rawAddress(account) to n.jsonPrimitive.long }
            }
            root["rewards"]?.jsonArray?.forEach { value ->
                val o = value.jsonObject
                state.rewards.add(TonReward(TonApiServer.rawAddress(o["pool"]!!.jsonPrimitive.content),
                    TonApiServer.rawAddress(o["account"]!!.jsonPrimitive.content), o["amount"]!!.jsonPrimitive.long,
                    o["apy"]!!.jsonPrimitive.double, o["at"]!!.jsonPrimitive.long))
            }
            return state
        }
    }
}

object TonApiServer {
    lateinit var state: TonApiState
        private set
    private var server: HttpServer? = null

    /** Loads the state from the data file and starts the server, once per process (later calls give the same URL); points io.garvora.baseUrl at it. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        state = TonApiState.load(File(System.getProperty("tonapi.state", "stubs/tonapi-state.json")))
        TonApiJettons.load(File(System.getProperty("tonapi.state", "stubs/tonapi-state.json")))
        server?.let { return url(it).also { url -> System.setProperty("io.garvora.baseUrl", url) } }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange -> exchange.use { answer(it) } }
        http.start()
        server = http
        return url(http).also { System.setProperty("io.garvora.baseUrl", it) }
    }

    /** Routes of other replacements on the same base URL: (method, path segments, query, headers, body) -> answer, or null. */
    val routes = java.util.concurrent.CopyOnWriteArrayList<(String, List<String>, Map<String, String>, Map<String, String>, String) -> Pair<Int, JsonObject>?>()

    /** Called with each transfer applied (other replacements act on what is paid to them: the swap service's pools). */
    val applied = java.util.concurrent.CopyOnWriteArrayList<(TonEvent) -> Unit>()

    private fun url(http: HttpServer) = "http://127.0.0.1:${http.address.port}"

    private fun answer(exchange: HttpExchange) {
        val (code, body) = try {
            val body = exchange.requestBody.readBytes().decodeToString()
            val path = exchange.requestURI.path.trim('/').split('/')
            val query = exchange.requestURI.query.orEmpty().split('&').filter { '=' in it }
                .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val headers = exchange.requestHeaders.mapValues { it.value.first() }
            routes.firstNotNullOfOrNull { it(exchange.requestMethod, path, query, headers, body) }
                ?: route(exchange.requestMethod, path, body, query)
        } catch (e: IllegalArgumentException) {
            400 to error(e.message ?: "bad request")
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(method: String, path: List<String>, body: String, query: Map<String, String>): Pair<Int, kotlinx.serialization.json.JsonElement> = when {
        method == "GET" && path.size == 4 && path[0] == "v2" && path[1] == "accounts" && path[3] == "events" ->
            200 to events(path[2], query["limit"]?.toInt() ?: 10, query["end_date"]?.toLong())
        method == "GET" && path.size == 4 && path[0] == "v2" && path[1] == "accounts" && path[3] == "nfts" -> 200 to nfts(path[2])
        method == "GET" && path.size == 3 && path[0] == "v2" && path[1] == "nfts" ->
            state.nfts[rawAddress(path[2])]?.let { 200 to nft(it) } ?: (404 to error("entity not found"))
        method == "GET" && path.size == 4 && path[0] == "v2" && path[1] == "dns" && path[3] == "resolve" ->
            state.dns[path[2].lowercase()]?.let { address ->
                200 to buildJsonObject { put("wallet", buildJsonObject { put("address", address); put("account", party(address)); put("is_wallet", true) }) }
            } ?: (404 to error("entity not found"))
        method == "GET" && path.size == 3 && path[0] == "v2" && path[1] == "events" ->
            synchronized(state) { state.events.indexOfFirst { it.id == path[2] } }.let { i ->
                if (i < 0) 404 to error("entity not found") else 200 to event(i, null)
            }
        method == "GET" && path.size == 3 && path[0] == "v2" && path[1] == "accounts" -> 200 to account(path[2])
        method == "GET" && path.size == 4 && path[0] == "v2" && path[1] == "wallet" && path[3] == "seqno" ->
            200 to buildJsonObject { put("seqno", state.account(path[2])?.seqno ?: 0) }
        method == "GET" && path == listOf("v2", "staking", "pools") -> 200 to pools()
        method == "GET" && path.size == 5 && path[0] == "v2" && path[1] == "staking" && path[2] == "nominator" && path[4] == "pools" ->
            200 to nominatorPools(path[3])
        method == "GET" && path.size == 5 && path[0] == "v2" && path[1] == "staking" && path[2] == "nominator" && path[4] == "rewards" ->
            200 to rewards(path[3])
        method == "POST" && path == listOf("v2", "wallet", "emulate") -> 200 to emulate(boc(body))
        method == "POST" && path == listOf("v2", "blockchain", "message") -> 200 to send(boc(body))
        method == "GET" && path.size == 6 && path.take(4) == listOf("api", "v2", "trading", "assets") && path[5] == "charts" ->
            chart(path[4], query["start_date"]?.toLong() ?: 0L, query["end_date"]?.toLong() ?: Long.MAX_VALUE, query["points_count"]?.toInt() ?: 200)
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

    /** The account's events before endDate, newest first, at most limit; next_from is the last one's lt when more are left. */
    private fun events(id: String, limit: Int, endDate: Long?): JsonObject = synchronized(state) {
        val raw = rawAddress(id)
        val all = state.events.indices.reversed()
            .filter { (state.events[it].from == raw || state.events[it].to == raw) && (endDate == null || state.events[it].at < endDate) }
        val page = all.take(limit)
        buildJsonObject {
            put("events", buildJsonArray { page.forEach { add(event(it, raw)) } })
            put("next_from", if (all.size > page.size) page.last() + 1L else 0L)
        }
    }

    /** The NFT items the account owns, in the data file's order. */
    private fun nfts(id: String): JsonObject = synchronized(state) {
        val raw = rawAddress(id)
        buildJsonObject {
            put("nft_items", buildJsonArray { state.nfts.values.filter { owner(it) == raw }.forEach { add(nft(it)) } })
        }
    }

    private fun owner(nft: JsonObject) = nft["owner"]!!.jsonObject["address"]!!.jsonPrimitive.content

    /** An item with its owner as an account (address, scam and wallet flags, name). */
    private fun nft(nft: JsonObject) = JsonObject(nft + ("owner" to party(owner(nft))))

    private fun party(address: String) = buildJsonObject {
        put("address", address); put("is_scam", false); put("is_wallet", state.accounts[address]?.isWallet ?: false)
        state.accounts[address]?.name?.let { put("name", it) }
    }

    /** The i-th event as the account (the sender when null) sees it: a TonTransfer action; extra is -fee for the sender. */
    private fun event(i: Int, account: String?): JsonObject {
        val e = state.events[i]
        return buildJsonObject {
            put("event_id", e.id)
            put("account", party(account ?: e.from))
            put("timestamp", e.at)
            put("actions", buildJsonArray {
                if (e.jetton != null) add(buildJsonObject {
                    put("type", "JettonTransfer"); put("status", "ok")
                    put("JettonTransfer", buildJsonObject {
                        put("sender", party(e.from)); put("recipient", party(e.to)); put("senders_wallet", TonApiJettons.walletOf(e.from, e.jetton))
                        put("recipients_wallet", TonApiJettons.walletOf(e.to, e.jetton)); put("amount", e.amount.toString())
                        e.comment?.let { put("comment", it) }; put("jetton", TonApiJettons.preview(e.jetton))
                    })
                }) else add(buildJsonObject {
                    put("type", "TonTransfer"); put("status", "ok")
                    put("TonTransfer", buildJsonObject {
                        put("sender", party(e.from)); put("recipient", party(e.to)); put("amount", e.amount); e.comment?.let { put("comment", it) }
                    })
                })
            })
            put("is_scam", false)
            put("lt", i + 1L)
            put("in_progress", false)
            put("extra", if ((account ?: e.from) == e.from) -e.fee else 0L)
        }
    }

    private fun pools(): JsonObject = synchronized(state) {
        buildJsonObject {
            put("pools", buildJsonArray {
                state.pools.forEach { p ->
                    val stakes = state.stakes[p.address].orEmpty()
                    add(buildJsonObject {
                        put("address", p.address); put("name", p.name); put("implementation", p.implementation)
                        put("apy", p.apy); put("min_stake", p.minStake); put("cycle_start", p.cycleStart); put("cycle_end", p.cycleEnd)
                        put("verified", true); put("current_nominators", stakes.count { it.value > 0 }); put("max_nominators", p.maxNominators)
                        put("total_amount", stakes.values.sum()); put("nominators_stake", stakes.values.sum()); put("validator_stake", 0L)
                    })
                }
            })
            put("implementations", buildJsonObject {
                state.pools.map { it.implementation }.distinct().forEach { name ->
                    put(name, buildJsonObject { put("name", name); put("description", ""); put("url", ""); put("socials", buildJsonArray {}) })
                }
            })
        }
    }

    private fun nominatorPools(id: String): JsonObject = synchronized(state) {
        val raw = rawAddress(id)
        buildJsonObject {
            put("pools", buildJsonArray {
                state.stakes.forEach { (pool, accounts) ->
                    val amount = accounts[raw] ?: return@forEach
                    add(buildJsonObject {
                        put("pool", pool); put("amount", amount); put("pending_deposit", 0L); put("pending_withdraw", 0L); put("ready_withdraw", 0L)
                    })
                }
            })
        }
    }

    private fun rewards(id: String): JsonObject = synchronized(state) {
        val raw = rawAddress(id)
        buildJsonObject {
            put("rewards", buildJsonArray {
                state.rewards.filter { it.account == raw }.sortedByDescending { it.at }.forEach { r ->
                    add(buildJsonObject { put("pool", r.pool); put("amount", r.amount); put("apy", r.apy); put("timestamp", r.at) })
                }
            })
        }
    }

    private fun error(message: String) = buildJsonObject { put("error", message) }

    /** The asset's recorded prices in [start, end], at most count of them spread evenly, as rows [time, price]. */
    private fun chart(asset: String, start: Long, end: Long, count: Int): Pair<Int, kotlinx.serialization.json.JsonElement> = synchronized(state) {
        val prices = state.prices[asset.uppercase()] ?: return 404 to error("entity not found")
        val inRange = prices.filter { it.first in start..end }
        val picked = if (inRange.size <= count) inRange else List(count) { inRange[it * (inRange.size - 1) / maxOf(count - 1, 1)] }
        200 to buildJsonArray { picked.forEach { (at, price) -> add(buildJsonArray { add(at.toString()); add(price) }) } }
    }

    private fun boc(body: String): ByteString2 {
        val boc = Json.parseToJsonElement(body).jsonObject["boc"]?.jsonPrimitive?.content
            ?: throw IllegalArgumentException("boc is required")
        return try {
            BocReader.read(Base64.getDecoder().decode(boc.trim()))[0] as ByteString2
        } catch (e: RuntimeException) {
            throw IllegalArgumentException("invalid boc")
        }
    }

    /** A parsed external message to a wallet: the wallet, its signed transfer and what it sends. */
    private class Transfer(
        val wallet: String, val key: ByteArray?, val signature: ByteArray, val hash: ByteArray, val networkId: Int,
        val validUntil: Long, val seqno: Int, val mode: Int, val to: String, val amount: Long, val comment: String?,
        val cells: Int, val id: String, val body: ByteString2? = null, val jetton: JettonMove? = null,
    )

    /** A jetton transfer body sent to the sender's own jetton wallet: the jetton (master), units, destination owner, comment. */
    private class JettonMove(val master: String, val units: BigInteger, val destination: String, val comment: String?)

    /** The jetton transfer in [body] when [to] is [wallet]'s jetton wallet of a jetton the state knows; else null. */
    private fun jettonMove(wallet: String, to: String, body: ByteString2): JettonMove? {
        val master = TonApiJettons.jettons.keys.firstOrNull { TonApiJettons.walletOf(wallet, it) == to } ?: return null
        val b = Slice(body)
        if (b.left() < 32 || b.uint(32).toLong() != V5BetaTransfer.JETTON_TRANSFER) return null
        b.uint(64)
        val units = b.coins()
        val destination = b.address()
        b.address()
        if (b.bit()) b.ref()
        b.coins()
        val comment = if (b.left() > 0 && b.bit()) text(Slice(b.ref())) else if (b.left() >= 32) text(b) else null
        return JettonMove(master, units, destination, comment)
    }

    private fun emulate(message: ByteString2): JsonObject {
        val t = check(parse(message), signed = false)
        return buildJsonObject {
            put("event", buildJsonObject {
                put("event_id", t.id)
                put("account", buildJsonObject { put("address", t.wallet); put("is_scam", false); put("is_wallet", true) })
                put("timestamp", System.currentTimeMillis() / 1000)
                put("extra", -fee(t))
                put("in_progress", false)
                put("actions", buildJsonArray {})
            })
            put("risk", buildJsonObject { put("ton", amount(t)); put("transfer_all_remaining_balance", t.mode and 128 != 0) })
        }
    }

    /**
     * The signed external message [boc] relayed by another payer of its fee (the battery replacement): checked and applied
     * as /v2/blockchain/message does, but the wallet pays only the amount; [pay] is given the fee first (and may refuse it).
     */
    fun relay(boc: String, pay: (Long) -> Unit): JsonObject = send(boc(buildJsonObject { put("boc", boc) }.toString()), pay)

    private fun send(message: ByteString2, pay: ((Long) -> Unit)? = null): JsonObject = synchronized(state) {
        val t = check(parse(message), signed = true, relayed = pay != null)
        val sender = state.accounts.getValue(t.wallet)
        val amount = amount(t)
        val fee = fee(t)
        pay?.invoke(fee)
        sender.balance -= amount + (if (pay != null) 0L else fee)
        sender.seqno++
        sender.status = "active"
        t.key?.let { sender.publicKey = it }
        val receiver = state.accounts.getOrPut(t.to) { AccountState(0, "uninit", false) }
        receiver.balance += amount
        val withdraw = t.body?.let { withdrawal(it) }
        if (withdraw != null) state.pools.firstOrNull { it.address == t.to }?.let { pool ->
            val stakes = state.stakes.getOrPut(pool.address) { LinkedHashMap() }
            val staked = stakes[t.wallet] ?: 0L
            val out = if (withdraw == 0L) staked else withdraw
            stakes[t.wallet] = staked - out
            sender.balance += out
            println("TON API: ${t.wallet} unstaked $out from ${pool.name}: stake ${stakes[t.wallet]}")
        } else state.pools.firstOrNull { it.address == t.to }?.let { pool ->
            val stakes = state.stakes.getOrPut(pool.address) { LinkedHashMap() }
            stakes[t.wallet] = (stakes[t.wallet] ?: 0L) + amount
            println("TON API: ${t.wallet} staked $amount in ${pool.name}: stake ${stakes[t.wallet]}")
        }
        t.jetton?.let { j ->
            TonApiJettons.credit(t.wallet, j.master, j.units.negate())
            TonApiJettons.credit(j.destination, j.master, j.units)
            state.events.add(TonEvent(t.id, t.wallet, j.destination, j.units.toLong(), j.comment, if (pay != null) 0L else fee,
                System.currentTimeMillis() / 1000, j.master))
            println("TON API: ${t.wallet} sent ${j.units} of jetton ${j.master} to ${j.destination} (attached $amount, fee $fee, " +
                "\"${j.comment.orEmpty()}\"): sender balance ${sender.balance} jettons ${TonApiJettons.held(t.wallet, j.master)}, " +
                "receiver jettons ${TonApiJettons.held(j.destination, j.master)}")
            applied.forEach { it(state.events.last()) }
            return@synchronized buildJsonObject {}
        }
        state.events.add(TonEvent(t.id, t.wallet, t.to, amount, t.comment, if (pay != null) 0L else fee, System.currentTimeMillis() / 1000))
        println("TON API: ${t.wallet} sent $amount to ${t.to} (fee $fee, \"${t.comment.orEmpty()}\"): " +
            "sender balance ${sender.balance} seqno ${sender.seqno}, receiver balance ${receiver.balance}")
        applied.forEach { it(state.events.last()) }
        buildJsonObject {}
    }

    private fun fee(t: Transfer) = state.gasFee + state.cellFee * t.cells

    /** The amount sent: all the balance left after the fee for mode 128, else the message's value. */
    private fun amount(t: Transfer): Long =
        if (t.mode and 128 != 0) maxOf(0L, (state.account(t.wallet)?.balance ?: 0L) - fee(t)) else t.amount

    /** Refuses what the wallet contract or the chain would: signature, seqno, expiry, wallet id, balance. */
    /** The amount a pool withdraw body (op 0xda803efd, query_id, gas limit, amount) asks for; null for another body. */
    private fun withdrawal(body: ByteString2): Long? {
        val b = Slice(body)
        if (b.left() < 32 || b.uint(32).toLong() != 0xda803efdL) return null
        b.uint(64)
        b.coins()
        return b.coins().toLong()
    }

    private fun check(t: Transfer, signed: Boolean, relayed: Boolean = false): Transfer = synchronized(state) {
        val account = state.accounts[t.wallet] ?: throw IllegalArgumentException("account ${t.wallet} not found")
        val key = account.publicKey ?: t.key ?: throw IllegalArgumentException("wallet ${t.wallet} is not initialized")
        if (signed) {
            val verifier = Ed25519Signer().apply { init(false, Ed25519PublicKeyParameters(key, 0)); update(t.hash, 0, t.hash.size) }
            require(verifier.verifySignature(t.signature)) { "invalid signature" }
        }
        require(t.networkId == -239 || t.networkId == -3) { "invalid wallet id" }
        require(t.seqno == account.seqno) { "invalid seqno ${t.seqno}, expected ${account.seqno}" }
        require(t.validUntil >= System.currentTimeMillis() / 1000) { "message expired" }
        val cost = amount(t) + (if (relayed) 0L else fee(t))
        if (signed) require(cost <= account.balance) { "not enough balance: ${account.balance} for $cost" }
        if (signed) t.jetton?.let { j ->
            val held = TonApiJettons.held(t.wallet, j.master)
            require(j.units <= held) { "not enough jettons: $held for ${j.units}" }
        }
        t.body?.let { withdrawal(it) }?.let { w ->
            val pool = state.pools.firstOrNull { it.address == t.to }
            val staked = pool?.let { state.stakes[it.address]?.get(t.wallet) } ?: 0L
            require(pool != null && w <= staked) { "not enough stake: $staked for $w" }
        }
        t
    }

    /** Reads the bits and refs of a cell in order. */
    private class Slice(val cell: ByteString2) {
        var pos = 0
        var ref = 0
        fun bit() = cell.bits.get(pos++)
        fun uint(n: Int): BigInteger { var v = BigInteger.ZERO; repeat(n) { v = v.shiftLeft(1).or(if (bit()) BigInteger.ONE else BigInteger.ZERO) }; return v }
        fun int(n: Int): Long = uint(n).toLong().let { if (n < 64 && it >= 1L shl (n - 1)) it - (1L shl n) else it }
        fun bytes(n: Int) = ByteArray(n) { uint(8).toInt().toByte() }
        fun ref() = cell.refs[ref++] as ByteString2
        fun left() = cell.bits.size - pos
        fun address(): String {
            require(uint(2).toInt() == 2 && !bit()) { "invalid address" }
            return "${int(8)}:" + bytes(32).joinToString("") { "%02x".format(it) }
        }
        fun coins(): BigInteger = uint(uint(4).toInt() * 8)
    }

    private fun parse(message: ByteString2): Transfer = try {
        val m = Slice(message)
        require(m.uint(2).toInt() == 2 && m.uint(2).toInt() == 0) { "not an external message" }
        val wallet = m.address()
        m.coins()
        var key: ByteArray? = null
        if (m.bit()) {
            val init = if (m.bit()) m.ref() else throw IllegalArgumentException("inline state init")
            require(rawAddress(wallet) == "0:" + init.hash().joinToString("") { "%02x".format(it) }) { "state init does not match the address" }
            val data = Slice(init.refs[1] as ByteString2)
            data.uint(33 + 80)
            key = data.bytes(32)
        }
        val signedBody = if (m.bit()) m.ref() else throw IllegalArgumentException("inline body")
        val bits = signedBody.bits.size
        val b = Slice(signedBody)
        val unsigned = ByteString2(BitStringFactory.of(*BooleanArray(bits - 512) { signedBody.bits.get(it) }), signedBody.refs, false)
        b.pos = bits - 512
        val signature = b.bytes(64)
        b.pos = 0
        require(b.uint(32).toLong() == 0x7369676eL) { "not a signed external request" }
        val networkId = b.int(32).toInt()
        b.uint(48)
        val validUntil = b.uint(32).toLong()
        val seqno = b.uint(32).toInt()
        require(!b.bit()) { "extended actions are not supported" }
        val list = Slice(b.ref())
        list.ref()
        require(list.uint(32).toLong() == 0x0ec3c86dL) { "not a send-message action" }
        val mode = list.uint(8).toInt()
        val msg = Slice(list.ref())
        require(!msg.bit()) { "not an internal message" }
        msg.uint(3)
        msg.uint(2)
        val to = msg.address()
        val amount = msg.coins().toLong()
        msg.bit(); msg.coins(); msg.coins(); msg.uint(96)
        require(!msg.bit()) { "state init in the message is not supported" }
        val body = if (msg.left() > 0 && msg.bit()) msg.ref() else null
        val comment = body?.let { text(Slice(it)) }
        Transfer(wallet, key, signature, unsigned.hash(), networkId, validUntil, seqno, mode, to, amount, comment,
            count(message, HashSet()), message.hash().joinToString("") { "%02x".format(it) }, body, body?.let { jettonMove(rawAddress(wallet), to, it) })
    } catch (e: IllegalArgumentException) {
        throw e
    } catch (e: RuntimeException) {
        throw IllegalArgumentException("invalid message: $e")
    }

    /** A text comment (op 0 and snake bytes); null for another body. */
    private fun text(body: Slice): String? {
        if (body.left() < 32 || body.uint(32).signum() != 0) return null
        val out = java.io.ByteArrayOutputStream()
        var s = body
        while (true) {
            out.write(s.bytes(s.left() / 8))
            if (s.cell.refs.isEmpty()) break
            s = Slice(s.ref())
        }
        return out.toByteArray().decodeToString()
    }

    private fun count(cell: ByteString2, seen: MutableSet<ByteString2>): Int =
        if (!seen.add(cell)) 0 else 1 + cell.refs.sumOf { count(it as ByteString2, seen) }

    internal fun hex(s: String) = ByteArray(s.length / 2) { s.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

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

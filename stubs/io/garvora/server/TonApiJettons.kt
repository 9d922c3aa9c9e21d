// Part of the TON API replacement (TonApiServer): the jettons accounts hold and the rates of TON and the jettons.
// Its state is read from the same data file as TonApiServer's (stubs/tonapi-state.json) each time the server starts:
//   "jettons": [{"address", "name", "symbol", "decimals", "image"}]  the jettons (their master contracts) the chain knows,
//   "jetton_balances": {"<account>": {"<jetton>": "<units>"}}       what each account holds of each jetton,
//   "rates": {"TON"|"<jetton>": {"<CURRENCY>": "<price>"}}          the price of one TON / jetton in each currency,
//   "currencies": [{"code", "name", "image", "type", "symbol"}]     the currencies values can be shown in.
// Endpoints (as the TON API gives them), answered from that state:
//   GET /v2/accounts/{account_id}/jettons?currencies=usd,eur  {"balances": [{"balance", "price"?, "wallet_address", "jetton"}]}:
//                        the jettons the account holds (data file's order); price (as in /v2/rates) when currencies are
//                        given; wallet_address the account's jetton wallet of that jetton (walletOf).
// The jetton balances are the one jetton state of the replacements: TonApiServer's jetton transfers and the swap
// service's swaps (server.swap.SwapServer) move them through credit().
//   GET /v2/rates?tokens=ton,<jetton>&currencies=usd,eur      {"rates": {"<token as asked>": {"prices": {"USD": "2"},
//                        "diff_24h": {...}, "diff_7d": {...}, "diff_30d": {...}}}}; a token without prices is left out.
//   GET /currencies?lang=&network=   {"currencies": [...]}: the currencies of the state, each priced in "rates" (the
//                        endpoint API's list, which CurrencyViewModel's loader reads from the same base URL).
package io.garvora.server

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** A jetton (master contract, raw address) and its metadata. */
class JettonState(val address: String, val name: String, val symbol: String, val decimals: Int, val image: String)

object TonApiJettons {
    /** The jettons by raw address. */
    val jettons = LinkedHashMap<String, JettonState>()
    /** Units held, by raw account address, then raw jetton address. */
    val balances = LinkedHashMap<String, LinkedHashMap<String, String>>()
    /** Prices by token ("TON" or a jetton's raw address), then currency code (upper case). */
    val rates = LinkedHashMap<String, Map<String, String>>()
    /** The currencies (code, name, image, type "fiat"/"crypto", symbol) as the data file lists them. */
    val currencies = ArrayList<JsonObject>()

    private var registered = false

    /** Loads the jettons, balances and rates of the data file; adds the endpoints to TonApiServer's routes once. */
    @Synchronized
    fun load(file: File) {
        val root = Json.parseToJsonElement(file.readText()).jsonObject
        jettons.clear(); balances.clear(); rates.clear(); currencies.clear()
        root["currencies"]?.jsonArray?.forEach { value ->
            val o = value.jsonObject
            currencies.add(buildJsonObject { listOf("code", "name", "image", "type", "symbol").forEach { put(it, o[it] ?: JsonNull) } })
        }
        root["jettons"]?.jsonArray?.forEach { value ->
            val o = value.jsonObject
            val address = TonApiServer.rawAddress(o["address"]!!.jsonPrimitive.content)
            jettons[address] = JettonState(address, o["name"]!!.jsonPrimitive.content, o["symbol"]!!.jsonPrimitive.content,
                o["decimals"]?.jsonPrimitive?.int ?: 9, o["image"]?.jsonPrimitive?.content.orEmpty())
        }
        root["jetton_balances"]?.jsonObject?.forEach { (account, held) ->
            balances[TonApiServer.rawAddress(account)] = held.jsonObject.entries
                .associateTo(LinkedHashMap()) { (jetton, units) -> TonApiServer.rawAddress(jetton) to units.jsonPrimitive.content }
        }
        root["rates"]?.jsonObject?.forEach { (token, prices) ->
            rates[token(token)] = prices.jsonObject.entries.associate { (code, price) -> code.uppercase() to price.jsonPrimitive.content }
        }
        if (!registered) {
            registered = true
            TonApiServer.routes.add { method, path, query, _, _ -> route(method, path, query) }
        }
    }

    private fun route(method: String, path: List<String>, query: Map<String, String>): Pair<Int, JsonObject>? = when {
        method == "GET" && path.size == 4 && path[0] == "v2" && path[1] == "accounts" && path[3] == "jettons" ->
            200 to accountJettons(path[2], list(query["currencies"]))
        method == "GET" && path == listOf("v2", "rates") -> 200 to rates(list(query["tokens"]), list(query["currencies"]))
        method == "GET" && path == listOf("currencies") -> 200 to synchronized(this) { buildJsonObject { put("currencies", JsonArray(currencies.toList())) } }
        else -> null
    }

    /**
     * The jetton wallet of [owner] for the jetton [master] (both raw): the chain derives it from the jetton's wallet code;
     * here it is "0:" + SHA-256 of "<owner>/<master>", the same address each time.
     */
    @JvmStatic
    fun walletOf(owner: String, master: String): String =
        "0:" + java.security.MessageDigest.getInstance("SHA-256").digest("${TonApiServer.rawAddress(owner)}/${TonApiServer.rawAddress(master)}".toByteArray())
            .joinToString("") { "%02x".format(it) }

    /** The units of [master] that [owner] holds. */
    @Synchronized
    fun held(owner: String, master: String): java.math.BigInteger =
        balances[TonApiServer.rawAddress(owner)]?.get(TonApiServer.rawAddress(master))?.toBigInteger() ?: java.math.BigInteger.ZERO

    /** Adds [units] (negative: takes them) of [master] to what [owner] holds. */
    @Synchronized
    fun credit(owner: String, master: String, units: java.math.BigInteger) {
        val held = balances.getOrPut(TonApiServer.rawAddress(owner)) { LinkedHashMap() }
        held[TonApiServer.rawAddress(master)] = ((held[TonApiServer.rawAddress(master)]?.toBigInteger() ?: java.math.BigInteger.ZERO) + units).toString()
    }

    /** The jetton as the TON API previews it. */
    fun preview(master: String) = jettons.getValue(TonApiServer.rawAddress(master)).let { jetton ->
        buildJsonObject {
            put("address", jetton.address); put("name", jetton.name); put("symbol", jetton.symbol)
            put("decimals", jetton.decimals); put("image", jetton.image); put("verification", "whitelist")
        }
    }

    private fun list(value: String?) = value.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }

    /** "TON" for TON (any case), else the jetton's raw address. */
    private fun token(name: String) = if (name.equals("TON", true)) "TON" else TonApiServer.rawAddress(name)

    @Synchronized
    private fun accountJettons(account: String, currencies: List<String>): JsonObject = buildJsonObject {
        put("balances", buildJsonArray {
            balances[TonApiServer.rawAddress(account)].orEmpty().forEach { (address, units) ->
                if (address !in jettons) return@forEach
                add(buildJsonObject {
                    put("balance", units)
                    if (currencies.isNotEmpty()) prices(address, currencies)?.let { put("price", it) }
                    put("wallet_address", buildJsonObject {
                        put("address", walletOf(account, address)); put("is_scam", false); put("is_wallet", false)
                    })
                    put("jetton", preview(address))
                })
            }
        })
    }

    @Synchronized
    private fun rates(tokens: List<String>, currencies: List<String>): JsonObject = buildJsonObject {
        put("rates", buildJsonObject { tokens.forEach { name -> prices(token(name), currencies)?.let { put(name, it) } } })
    }

    /** The token's prices in the currencies that the state holds (with no change over any period), or null when it holds none. */
    private fun prices(token: String, currencies: List<String>): JsonObject? {
        val known = rates[token] ?: return null
        val codes = currencies.map { it.uppercase() }.filter { it in known }
        if (codes.isEmpty()) return null
        fun each(value: (String) -> String) = buildJsonObject { codes.forEach { put(it, value(it)) } }
        return buildJsonObject {
            put("prices", each { known.getValue(it) })
            put("diff_24h", each { "0%" }); put("diff_7d", each { "0%" }); put("diff_30d", each { "0%" })
        }
    }
}

// Replacement of the battery service (which the program's battery client io.quarazo.apis.DefaultApi
// reaches through the io.garvora.baseUrl setting), which can't be had on this machine. Its client reads the same setting
// as the TON API's, so this one adds its routes to TonApiServer's router (TonApiServer.routes), as PerpsServer does.
// Its state (BatteryState: the fund address, the price of a charge, and each wallet's TON Connect token and battery
// balance in TON) is kept in memory, seeded from the data file stubs/battery-state.json (another file through the
// system property "battery.state"); start() loads it again.
// A refill is a TON transfer to the fund address: each transfer the TON API replacement applied to it
// (TonApiState.events) and not yet counted adds its amount to the sender's battery balance (a wallet new to the
// battery gets one). Each balance answer counts them first and prints
// "Battery: <wallet> balance <n> TON (<c> charges)".
// Endpoints:
//   GET /balance?units=ton|usd   X-TonConnect-Auth: the wallet's token -> {"balance", "reserved": "0", "units"}
//                                (usd: the TON balance times ton_usd). No or an unknown token is 401 {"error"}.
package io.garvora.server

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class BatteryState(val fundReceiver: String, val chargeCost: BigDecimal, val tonUsd: BigDecimal) {
    /** raw wallet address -> battery balance in TON */
    val balances = LinkedHashMap<String, BigDecimal>()
    /** TON Connect token -> raw wallet address */
    val tokens = LinkedHashMap<String, String>()
    /** Ids of the TON API's transfers to the fund already counted. */
    val counted = HashSet<String>()

    /** Adds the transfers to the fund not counted yet to their senders' balances. */
    @Synchronized
    fun countRefills() {
        val fund = TonApiServer.rawAddress(fundReceiver)
        val events = synchronized(TonApiServer.state) { TonApiServer.state.events.toList() }
        for (e in events) {
            if (e.to != fund || !counted.add(e.id)) continue
            balances[e.from] = (balances[e.from] ?: BigDecimal.ZERO) + BigDecimal(e.amount).movePointLeft(9)
            println("Battery: ${e.from} refilled with ${BigDecimal(e.amount).movePointLeft(9).stripTrailingZeros().toPlainString()} TON")
        }
    }

    fun charges(balance: BigDecimal): Int = balance.divide(chargeCost, 0, RoundingMode.DOWN).toInt()

    companion object {
        fun load(file: File): BatteryState {
            val root = Json.parseToJsonElement(file.readText()).jsonObject
            fun text(key: String) = root[key]!!.jsonPrimitive.content
            val state = BatteryState(text("fund_receiver"), BigDecimal(text("charge_cost")), BigDecimal(text("ton_usd")))
            root["wallets"]?.jsonObject?.forEach { (address, value) ->
                val o = value.jsonObject
                val raw = TonApiServer.rawAddress(address)
                state.balances[raw] = BigDecimal(o["balance"]?.jsonPrimitive?.content ?: "0")
                o["token"]?.jsonPrimitive?.content?.let { state.tokens[it] = raw }
            }
            return state
        }
    }
}

object BatteryServer {
    lateinit var state: BatteryState
        private set

    /** Starts TonApiServer's port if needed, loads the state from the data file (the TON API's transfers made before are not refills) and adds the battery routes; gives the base URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        val url = TonApiServer.start()
        state = BatteryState.load(File(System.getProperty("battery.state", "stubs/battery-state.json")))
        synchronized(TonApiServer.state) { TonApiServer.state.events.forEach { state.counted.add(it.id) } }
        if (TonApiServer.routes.none { it === route }) TonApiServer.routes.add(route)
        return url
    }

    private val route: (String, List<String>, Map<String, String>, Map<String, String>, String) -> Pair<Int, JsonObject>? =
        { method, path, query, headers, _ ->
            if (method == "GET" && path == listOf("balance")) {
                val token = headers.entries.firstOrNull { it.key.equals("X-TonConnect-Auth", true) }?.value
                balance(token, query["units"] ?: "usd")
            } else null
        }

    private fun balance(token: String?, units: String): Pair<Int, JsonObject> = synchronized(state) {
        val wallet = token?.let { state.tokens[it] } ?: return 401 to buildJsonObject { put("error", "unauthorized") }
        state.countRefills()
        val ton = state.balances[wallet] ?: BigDecimal.ZERO
        println("Battery: $wallet balance ${ton.stripTrailingZeros().toPlainString()} TON (${state.charges(ton)} charges)")
        val amount = if (units == "usd") ton * state.tonUsd else ton
        200 to buildJsonObject {
            put("balance", amount.stripTrailingZeros().toPlainString())
            put("reserved", "0")
            put("units", units)
        }
    }
}

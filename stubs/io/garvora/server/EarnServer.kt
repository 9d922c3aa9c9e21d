// Replacement of the earn API (keeper-earn's public API, which the program's VaultApiClient reaches through its default
// base path, DefaultBasePath kind 16: the io.garvora.baseUrl setting), which can't be had on this machine. The TON API
// replacement's clients read the same setting, so this one adds its route to TonApiServer's router (TonApiServer.routes)
// and both answer on one 127.0.0.1 port.
// Its state (EarnState: the vaults, each with its TVL in USD, and the fiat rates of the currencies it answers in) is
// kept in memory, seeded from the JSON data file stubs/earn-state.json (another file through the system property
// "earn.state"); start() loads it again. Every answer is computed from that state.
// Endpoint:
//   GET /keeper-earn/public-api/v1/vaults?currencies=<csv>&underlying_asset_ids=<csv>
//        {"vaults": [Vault...]}: the vaults (those whose underlying asset is one of underlying_asset_ids, when given),
//        highest score first, each with its TVL in every asked currency (tvl_usd times the currency's rate);
//        a currency the state has no rate for is 400 {"error": "unsupported currency <c>"}, none asked is 400 too.
package io.garvora.server

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** An earn vault: its fields as the earn API gives them (but tvl_fiat), its TVL in USD and its score. */
class EarnVaultState(val fields: JsonObject) {
    val underlying = fields["asset"]!!.jsonObject["asset_id"]!!.jsonPrimitive.content
    val tvlUsd = BigDecimal(fields["tvl_usd"]!!.jsonPrimitive.content)
    val score = fields["score"]!!.jsonPrimitive.double
}

class EarnState(val vaults: List<EarnVaultState>, val fiat: Map<String, BigDecimal>) {
    companion object {
        /** {"fiat": {"<currency>": <rate to USD>}, "vaults": [{"asset_id", "symbol", "name", "asset", "protocol_name", "protocol_logo", "apy", "tvl_usd", "score"}]}. */
        fun load(file: File): EarnState {
            val root = Json.parseToJsonElement(file.readText()).jsonObject
            return EarnState(
                root["vaults"]!!.jsonArray.map { EarnVaultState(it.jsonObject) },
                root["fiat"]!!.jsonObject.mapValues { BigDecimal(it.value.jsonPrimitive.content) },
            )
        }
    }
}

object EarnServer {
    lateinit var state: EarnState
        private set

    /** Loads the state from the data file, starts TonApiServer's port if needed and adds the earn route to it; gives the base URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        state = EarnState.load(File(System.getProperty("earn.state", "stubs/earn-state.json")))
        val url = TonApiServer.start()
        if (TonApiServer.routes.none { it === route }) TonApiServer.routes.add(route)
        return url
    }

    private val route: (String, List<String>, Map<String, String>, Map<String, String>, String) -> Pair<Int, JsonObject>? =
        { method, path, query, _, _ ->
            if (method == "GET" && path == listOf("keeper-earn", "public-api", "v1", "vaults")) vaults(query) else null
        }

    private fun csv(value: String?) = value.orEmpty().split(',').map { it.trim().lowercase() }.filter { it.isNotEmpty() }

    private fun vaults(query: Map<String, String>): Pair<Int, JsonObject> {
        val currencies = csv(query["currencies"])
        if (currencies.isEmpty()) return 400 to buildJsonObject { put("error", "currencies required") }
        currencies.firstOrNull { it !in state.fiat }?.let { return 400 to buildJsonObject { put("error", "unsupported currency $it") } }
        val assets = query["underlying_asset_ids"]?.let { csv(it) }
        val vaults = state.vaults.filter { assets == null || it.underlying.lowercase() in assets }.sortedByDescending { it.score }
        return 200 to buildJsonObject {
            put("vaults", buildJsonArray {
                vaults.forEach { vault ->
                    add(buildJsonObject {
                        vault.fields.filterKeys { it != "tvl_usd" }.forEach { (k, v) -> put(k, v) }
                        put("tvl_fiat", buildJsonObject {
                            currencies.forEach { put(it, (vault.tvlUsd * state.fiat[it]!!).setScale(2, RoundingMode.HALF_UP).toDouble()) }
                        })
                        put("vaults_fyi", buildJsonObject { })
                    })
                }
            })
        }
    }
}

// Replacement for the onramp API (the program's OnrampClient: GET /v2/onramp/configuration, POST /v2/onramp/quote,
// POST /v2/onramp/orders; OnrampExchangeClient: POST /v2/onramp/exchange) and for the payment provider's order status,
// which can't be had here: a small HTTP server on
// 127.0.0.1 at a free port. Its state (the layout of assets and payment methods, the fiat currencies, each method's
// limits and fees, the rates, the orders) is kept in memory, seeded from ramp.json beside this file. A quote is
// computed from the amount, the method's fees and the asset's rate, and refused under the method's minimum. An order
// gets the provider's page (provider.html beside this file); that page's form, POST /v2/onramp/orders/{id}/complete,
// marks it paid. An exchange (a deposit of other crypto) gets a pay-in address of the sent currency's network and the
// pair's rate and limits; GET /v2/onramp/exchange/{id} tells its status. The program reaches it through the clients'
// baseUrl: the setting ramp.baseUrl (StartProgram sets it to [baseUrl]) or, in the view models' tests, given directly.
package server.ramp

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class RampServer private constructor(private val http: HttpServer, seed: File, private val page: File) {
    private val data = Json.parseToJsonElement(seed.readText()).jsonObject

    /** The exchanges (deposits), by id: from, toCurrency, wallet, payinAddress, status... */
    val exchanges = ConcurrentHashMap<String, MutableMap<String, String>>()

    /** The orders, by id: wallet, fiat, asset, network, amount, status. */
    val orders = ConcurrentHashMap<String, MutableMap<String, String>>()
    private val nextOrder = AtomicInteger(1)

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        data.getValue("orders").jsonArray.forEach { order ->
            val fields = order.jsonObject.mapValues { it.value.jsonPrimitive.content }.toMutableMap()
            orders[fields.getValue("id")] = fields
            nextOrder.incrementAndGet()
        }
        data.getValue("exchanges").jsonArray.forEach { exchange ->
            val fields = exchange.jsonObject.mapValues { it.value.jsonPrimitive.content }.toMutableMap()
            exchanges[fields.getValue("id")] = fields
        }
        http.createContext("/v2/onramp/exchange") { exchange -> exchange.use { exchange(it) } }
        http.createContext("/v2/onramp/configuration") { exchange -> exchange.use { configuration(it) } }
        http.createContext("/v2/onramp/quote") { exchange -> exchange.use { quote(it) } }
        http.createContext("/v2/onramp/orders") { exchange -> exchange.use { orders(it) } }
        http.start()
    }

    private fun configuration(exchange: HttpExchange) {
        val limits = data.getValue("limits").jsonObject
        val body = buildJsonObject {
            put("items", data.getValue("layout"))
            put("fiats", data.getValue("fiats"))
            put("providers", data.getValue("providers"))
            // Each fiat currency with the payment methods' limits.
            put("ramp", buildJsonObject {
                put("assets", JsonArray(data.getValue("fiats").jsonArray.map { fiat ->
                    val code = fiat.jsonObject.getValue("code")
                    buildJsonObject {
                        put("type", "fiat")
                        put("symbol", code)
                        put("chainName", code)
                        put("methods", JsonArray(limits.map { (method, limit) ->
                            buildJsonObject {
                                put("provider", buildJsonObject { put("id", method) })
                                put("limits", JsonArray(listOf(buildJsonObject {
                                    put("min", buildJsonObject { put("value", limit.jsonObject.getValue("min")) })
                                    put("max", buildJsonObject { put("value", limit.jsonObject.getValue("max")) })
                                })))
                            }
                        }))
                    }
                }))
            })
        }
        answer(exchange, 200, body.toString())
    }

    private fun quote(exchange: HttpExchange) {
        val request = body(exchange) ?: return answer(exchange, 400, error("A JSON body is required"))
        val assetId = request["targetAssetId"]?.jsonPrimitive?.content
        val fiat = request["fiat"]?.jsonPrimitive?.content
        val method = request["paymentMethod"]?.jsonPrimitive?.content ?: "card"
        val merchant = request["merchant"]?.jsonPrimitive?.content ?: "moonpay"
        val amount = request["amount"]?.jsonPrimitive?.content?.toBigDecimalOrNull()
        val rate = data.getValue("rates").jsonObject[assetId]?.jsonObject?.get(fiat)?.jsonPrimitive?.content?.let(::BigDecimal)
        val limits = data.getValue("limits").jsonObject[method]?.jsonObject
        val fees = data.getValue("fees").jsonObject[method]?.jsonObject
        if (amount == null || rate == null || limits == null || fees == null) {
            return answer(exchange, 400, error("No quote for $assetId in $fiat by $method"))
        }
        val min = BigDecimal(limits.getValue("min").jsonPrimitive.content)
        val max = BigDecimal(limits.getValue("max").jsonPrimitive.content)
        if (amount < min) return answer(exchange, 422, limitError("amount_below_minimum", "min", min))
        if (amount > max) return answer(exchange, 422, limitError("amount_above_maximum", "max", max))
        val fee = (amount * BigDecimal(fees.getValue("percent").jsonPrimitive.content)).divide(BigDecimal(100)) +
            BigDecimal(fees.getValue("fixed").jsonPrimitive.content)
        val receive = (amount - fee).divide(rate, 9, RoundingMode.DOWN).stripTrailingZeros()
        val body = buildJsonObject {
            put("quoteId", "q-$merchant-$assetId-$fiat-$amount")
            put("targetAssetId", assetId)
            put("fiat", fiat)
            put("amount", amount.toPlainString())
            put("fee", fee.setScale(2, RoundingMode.HALF_UP).toPlainString())
            put("rate", rate.toPlainString())
            put("receive", receive.toPlainString())
            put("paymentMethod", method)
            put("url", "${page.absoluteFile.toURI()}?quote=q-$merchant-$assetId-$fiat-$amount&api=$baseUrl")
        }
        answer(exchange, 200, body.toString())
    }

    private fun exchange(exchange: HttpExchange) {
        val id = exchange.requestURI.path.removePrefix("/v2/onramp/exchange").trim('/')
        if (id.isNotEmpty()) {
            val known = exchanges[id] ?: return answer(exchange, 404, error("No exchange $id"))
            return answer(exchange, 200, exchangeJson(known).toString())
        }
        val request = body(exchange) ?: return answer(exchange, 400, error("A JSON body is required"))
        val from = request["from"]?.jsonPrimitive?.content
        val to = request["toCurrency"]?.jsonPrimitive?.content
        val wallet = request["wallet"]?.jsonPrimitive?.content
        val pair = data.getValue("pairs").jsonArray.map { it.jsonObject }
            .firstOrNull { it.getValue("from").jsonPrimitive.content == from && it.getValue("to").jsonPrimitive.content == to }
        if (pair == null || wallet.isNullOrBlank()) return answer(exchange, 400, error("No exchange from $from to $to"))
        val network = request["from_network"]?.jsonPrimitive?.takeIf { it.isString }?.content ?: "native"
        val pool = data.getValue("payinAddresses").jsonObject[network]?.jsonArray
            ?: return answer(exchange, 400, error("No pay-in address on $network"))
        val count = exchanges.size
        val fields = mutableMapOf(
            "id" to "ex-${count + 1}", "from" to from!!, "toCurrency" to to!!, "wallet" to wallet,
            "payinAddress" to pool[count % pool.size].jsonPrimitive.content, "status" to "waiting",
        )
        exchanges[fields.getValue("id")] = fields
        answer(exchange, 200, exchangeJson(fields).toString())
    }

    private fun exchangeJson(fields: Map<String, String>): JsonObject {
        val pair = data.getValue("pairs").jsonArray.map { it.jsonObject }.first {
            it.getValue("from").jsonPrimitive.content == fields["from"] && it.getValue("to").jsonPrimitive.content == fields["toCurrency"]
        }
        val min = BigDecimal(pair.getValue("min").jsonPrimitive.content)
        val rate = BigDecimal(pair.getValue("rate").jsonPrimitive.content)
        return buildJsonObject {
            put("id", fields["id"])
            put("payinAddress", fields["payinAddress"])
            put("amountExpectedFrom", min.toPlainString())
            put("amountExpectedTo", (min * rate).stripTrailingZeros().toPlainString())
            put("status", fields["status"])
            put("minDeposit", min.toPlainString())
            put("maxDeposit", pair.getValue("max").jsonPrimitive.content)
            put("rate", rate.toPlainString())
            put("estimatedDuration", pair.getValue("duration").jsonPrimitive.content.toInt())
        }
    }

    private fun orders(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/v2/onramp/orders").trim('/')
        if (path.isEmpty() && exchange.requestMethod == "POST") {
            val request = body(exchange) ?: return answer(exchange, 400, error("A JSON body is required"))
            val id = "order-${nextOrder.getAndIncrement()}"
            val order = request.mapValues { it.value.jsonPrimitive.content }.toMutableMap()
            order["id"] = id
            order["status"] = "pending"
            orders[id] = order
            return answer(exchange, 200, orderJson(order).toString())
        }
        val parts = path.split('/')
        val order = orders[parts[0]] ?: return answer(exchange, 404, error("No order ${parts[0]}"))
        if (parts.getOrNull(1) == "complete" && exchange.requestMethod == "POST") order["status"] = "completed"
        answer(exchange, 200, orderJson(order).toString())
    }

    private fun orderJson(order: Map<String, String>): JsonObject = buildJsonObject {
        order.forEach { (key, value) -> put(key, value) }
        put("url", "${page.absoluteFile.toURI()}?order=${order["id"]}&api=$baseUrl")
    }

    private fun body(exchange: HttpExchange): JsonObject? =
        runCatching { Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject }.getOrNull()

    private fun error(message: String) = buildJsonObject { put("error", message) }.toString()

    private fun limitError(code: String, key: String, limit: BigDecimal) =
        buildJsonObject { put("error", code); put(key, JsonPrimitive(limit.toPlainString())) }.toString()

    private fun answer(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    fun stop() = http.stop(0)

    companion object {
        fun start(
            seed: File = File("stubs/server/ramp/ramp.json"),
            page: File = File("stubs/server/ramp/provider.html"),
        ): RampServer = RampServer(HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0), seed, page)
    }
}

// Replacement of the perps exchange's API (the tk-perps public API, api.example.com/tk-perps/public-api/v1, which the
// program's generated client TradingScreenClient reaches through the io.garvora.baseUrl setting, DependencyFactory2
// case 19), which can't be had on this machine. The TON API replacement's clients read the same setting, so this one
// adds its routes to TonApiServer's router (TonApiServer.routes) and both answer on one 127.0.0.1 port.
// Its state (PerpsState: markets, the order book, positions and accounts) is kept in memory, seeded from the JSON data
// file stubs/perps-state.json (another file through the system property "perps.state"); start() loads it again.
// Orders are placed in the file's order through the book: an order crossing the other side fills against it
// (price-time priority, at the resting order's price), moving both accounts' positions, collateral (realized pnl) and
// the market's last price; the rest of it rests. Every answer is computed from that state.
// Endpoints:
//   GET /screens/trading?market=N   (X-Wallet-ID optional) TradingScreen: the market (mark price = mid of the best bid
//                                   and ask, else the index price; last price, 24h change/high/low/volume from the
//                                   fills, open interest), and for a wallet its account type, position (mark, value,
//                                   unrealized pnl, allocated margin), open orders, balance, leverage, margin mode and
//                                   flags. An unknown market is 404 {"error"}.
package io.garvora.server

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class PerpMarketState(val fields: JsonObject) {
    val index = fields["market_index"]!!.jsonPrimitive.int
    val symbol = fields["symbol"]!!.jsonPrimitive.content
    val priceDecimals = fields["price_decimals"]!!.jsonPrimitive.int
    val indexPrice = BigDecimal(fields["index_price"]!!.jsonPrimitive.content)
    val openPrice = BigDecimal(fields["open_price_24h"]?.jsonPrimitive?.content ?: indexPrice.toPlainString())
    val maxLeverage = fields["max_leverage"]!!.jsonPrimitive.int
    /** initial_margin_fraction in hundredths of a percent (200 = 2%). */
    val imf = BigDecimal(fields["initial_margin_fraction"]!!.jsonPrimitive.int).movePointLeft(4)
    val active get() = fields["status"]?.jsonPrimitive?.content == "active"
    val fills = ArrayList<Pair<BigDecimal, BigDecimal>>()
}

class PerpOrder(val id: Long, val wallet: String, val market: Int, val buy: Boolean, val price: BigDecimal, val size: BigDecimal) {
    var filled: BigDecimal = BigDecimal.ZERO
    val left get() = size - filled
}

class PerpAccount(var collateral: BigDecimal, val tier: String, val leverage: MutableMap<Int, Int>) {
    /** market -> (signed size, average entry price) */
    val positions = LinkedHashMap<Int, Pair<BigDecimal, BigDecimal>>()
}

class PerpsState {
    val markets = LinkedHashMap<Int, PerpMarketState>()
    val book = ArrayList<PerpOrder>()
    val accounts = LinkedHashMap<String, PerpAccount>()

    fun account(wallet: String) = accounts.getOrPut(wallet) { PerpAccount(BigDecimal.ZERO, "standard", HashMap()) }

    /** Places a limit order: fills against the other side while it crosses, the rest rests. */
    @Synchronized
    fun place(wallet: String, marketIndex: Int, buy: Boolean, price: BigDecimal, size: BigDecimal): PerpOrder {
        val market = markets[marketIndex] ?: throw IllegalArgumentException("unknown market $marketIndex")
        val order = PerpOrder((book.maxOfOrNull { it.id } ?: 0) + 1, wallet, marketIndex, buy, price, size)
        val makers = book.filter { it.market == marketIndex && it.buy != buy && it.left.signum() > 0 && (if (buy) it.price <= price else it.price >= price) }
            .sortedWith(compareBy<PerpOrder> { if (buy) it.price else it.price.negate() }.thenBy { it.id })
        for (maker in makers) {
            val qty = order.left.min(maker.left)
            if (qty.signum() <= 0) break
            maker.filled += qty
            order.filled += qty
            trade(order.wallet, marketIndex, if (buy) qty else qty.negate(), maker.price)
            trade(maker.wallet, marketIndex, if (buy) qty.negate() else qty, maker.price)
            market.fills.add(maker.price to qty)
        }
        book.add(order)
        return order
    }

    private fun trade(wallet: String, market: Int, qty: BigDecimal, price: BigDecimal) {
        val account = account(wallet)
        val (size, entry) = account.positions[market] ?: (BigDecimal.ZERO to BigDecimal.ZERO)
        val next = size + qty
        val entryNext = when {
            size.signum() == 0 || size.signum() == qty.signum() ->
                (size * entry + qty * price).divide(next, 8, RoundingMode.HALF_UP)
            else -> {
                // A trade against the position realizes pnl on the closed part.
                val closed = qty.abs().min(size.abs())
                account.collateral += (price - entry) * closed * size.signum().toBigDecimal()
                if (next.signum() == size.signum() || next.signum() == 0) entry else price
            }
        }
        if (next.signum() == 0) account.positions.remove(market) else account.positions[market] = next to entryNext
    }

    fun markPrice(market: PerpMarketState): BigDecimal {
        val open = book.filter { it.market == market.index && it.left.signum() > 0 }
        val bid = open.filter { it.buy }.maxOfOrNull { it.price }
        val ask = open.filter { !it.buy }.minOfOrNull { it.price }
        val mark = if (bid != null && ask != null) (bid + ask).divide(BigDecimal(2)) else market.indexPrice
        return mark.setScale(market.priceDecimals, RoundingMode.HALF_UP)
    }

    fun lastPrice(market: PerpMarketState) = market.fills.lastOrNull()?.first ?: markPrice(market)

    companion object {
        fun load(file: File): PerpsState {
            val root = Json.parseToJsonElement(file.readText()).jsonObject
            val state = PerpsState()
            root["markets"]?.jsonArray?.forEach { val m = PerpMarketState(it.jsonObject); state.markets[m.index] = m }
            root["accounts"]?.jsonObject?.forEach { (wallet, value) ->
                val o = value.jsonObject
                state.accounts[wallet] = PerpAccount(
                    BigDecimal(o["collateral"]?.jsonPrimitive?.content ?: "0"),
                    o["tier"]?.jsonPrimitive?.content ?: "standard",
                    o["leverage"]?.jsonObject?.entries?.associate { it.key.toInt() to it.value.jsonPrimitive.int }.orEmpty().toMutableMap(),
                )
            }
            root["orders"]?.jsonArray?.forEach {
                val o = it.jsonObject
                state.place(
                    o["wallet"]!!.jsonPrimitive.content, o["market_index"]!!.jsonPrimitive.int,
                    o["side"]!!.jsonPrimitive.content == "Buy",
                    BigDecimal(o["price"]!!.jsonPrimitive.content), BigDecimal(o["base_size"]!!.jsonPrimitive.content),
                )
            }
            return state
        }
    }
}

object PerpsServer {
    lateinit var state: PerpsState
        private set

    /** Loads the state from the data file, starts TonApiServer's port if needed and adds the perps routes to it; gives the base URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        state = PerpsState.load(File(System.getProperty("perps.state", "stubs/perps-state.json")))
        val url = TonApiServer.start()
        if (TonApiServer.routes.none { it === route }) TonApiServer.routes.add(route)
        return url
    }

    private val route: (String, List<String>, Map<String, String>, Map<String, String>, String) -> Pair<Int, JsonObject>? =
        { method, path, query, headers, _ ->
            if (method == "GET" && path == listOf("screens", "trading")) {
                val wallet = headers.entries.firstOrNull { it.key.equals("X-Wallet-ID", true) }?.value
                tradingScreen(query["market"]?.toIntOrNull() ?: throw IllegalArgumentException("market"), wallet)
            } else null
        }

    private fun money(v: BigDecimal) = v.setScale(2, RoundingMode.HALF_UP).toPlainString()

    private fun tradingScreen(index: Int, wallet: String?): Pair<Int, JsonObject> = synchronized(state) {
        val market = state.markets[index] ?: return 404 to buildJsonObject { put("error", "market not found") }
        val mark = state.markPrice(market)
        val last = state.lastPrice(market)
        val prices = market.fills.map { it.first } + market.openPrice + last
        val openInterest = state.accounts.values.sumOf { a -> a.positions[index]?.first?.takeIf { it.signum() > 0 } ?: BigDecimal.ZERO }
        val marketJson = buildJsonObject {
            market.fields.forEach { (k, v) -> if (k != "index_price" && k != "open_price_24h") put(k, v) }
            put("index_price", market.indexPrice.setScale(market.priceDecimals).toPlainString())
            put("mark_price", mark.toPlainString())
            put("last_price", last.setScale(market.priceDecimals, RoundingMode.HALF_UP).toPlainString())
            put("price_change_24h", (last - market.openPrice).multiply(BigDecimal(100)).divide(market.openPrice, 2, RoundingMode.HALF_UP).toPlainString())
            put("high_24h", prices.max().setScale(market.priceDecimals, RoundingMode.HALF_UP).toPlainString())
            put("low_24h", prices.min().setScale(market.priceDecimals, RoundingMode.HALF_UP).toPlainString())
            put("volume_24h_usd", money(market.fills.sumOf { it.first * it.second }))
            put("open_interest_usd", money(openInterest * mark))
        }
        val body = buildJsonObject {
            put("market", marketJson)
            val account = wallet?.let { state.accounts[it] } ?: return@buildJsonObject
            val leverage = account.leverage[index] ?: market.maxLeverage
            put("type", account.tier)
            put("leverage", leverage)
            put("margin_mode", "cross")
            var upnlTotal = BigDecimal.ZERO
            var used = BigDecimal.ZERO
            for ((i, p) in account.positions) {
                val m = state.markets.getValue(i)
                val mk = state.markPrice(m)
                upnlTotal += (mk - p.second) * p.first
                used += p.first.abs() * mk * m.imf
            }
            val orders = state.book.filter { it.wallet == wallet && it.left.signum() > 0 }
            used += orders.sumOf { it.left * it.price * state.markets.getValue(it.market).imf }
            val position = account.positions[index]
            if (position != null) {
                val (size, entry) = position
                val value = size.abs() * mark
                put("position", buildJsonObject {
                    put("market_index", index)
                    put("symbol", market.symbol)
                    put("side", if (size.signum() > 0) "long" else "short")
                    put("size", size.abs().stripTrailingZeros().toPlainString())
                    put("avg_entry_price", entry.setScale(market.priceDecimals, RoundingMode.HALF_UP).toPlainString())
                    put("mark_price", mark.toPlainString())
                    put("position_value", money(value))
                    put("unrealized_pnl", money((mark - entry) * size))
                    put("allocated_margin", money(value.divide(BigDecimal(leverage), 8, RoundingMode.HALF_UP)))
                    put("margin_mode", "cross")
                    put("leverage", leverage)
                    put("open_order_count", orders.count { it.market == index })
                })
            }
            put("open_orders", buildJsonArray {
                orders.filter { it.market == index }.forEach { o ->
                    add(buildJsonObject {
                        put("id", o.id.toString())
                        put("order_index", o.id)
                        put("market_index", index)
                        put("symbol", market.symbol)
                        put("side", if (o.buy) "Buy" else "Sell")
                        put("type", "Limit")
                        put("status", if (o.filled.signum() > 0) "Open" else "Pending")
                        put("category", "Open")
                        put("base_size", o.size.stripTrailingZeros().toPlainString())
                        put("price", o.price.setScale(market.priceDecimals).toPlainString())
                        put("filled_base", o.filled.stripTrailingZeros().toPlainString())
                    })
                }
            })
            val equity = account.collateral + upnlTotal
            val available = (equity - used).max(BigDecimal.ZERO)
            put("balance", buildJsonObject {
                put("currency", "USDC")
                put("collateral", money(account.collateral))
                put("unrealized_pnl_total", money(upnlTotal))
                put("equity", money(equity))
                put("available_balance", money(available))
                put("transferable_balance", money(available))
            })
            // TradingFlags' keys as the program's model reads them.
            put("flags", buildJsonObject {
                put("openEnabled", market.active && available.signum() > 0)
                put("closeEnabled", position != null)
                put("cancelEnabled", orders.any { it.market == index })
                put("addMarginEnabled", position != null && available.signum() > 0)
                put("removeMarginEnabled", position != null)
                put("autoCloseEnabled", position != null)
            })
        }
        200 to body
    }
}

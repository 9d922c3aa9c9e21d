package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.icu.Coins
import com.peldevex.tonkeeper.ui.screen.swap.omniston.OmnistonViewModel
import com.peldevex.tonkeeper.ui.screen.swap.omniston.state.SwapQuoteState
import java.io.IOException
import java.math.BigInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The swap service's client (ServiceFactory4 kind 3 builds it on the swap host): the assets it trades, a quote for an
 * amount of one asset in another (with the message the wallet signs to make the swap), and what the wallet's swaps
 * gave it. An asset is named by OmnistonViewModel.mapCurrency ("ton" or the jetton master). A refused request throws
 * with the service's message.
 */
class SwapApiClient(private val baseUrl: String, private val httpClient: OkHttpClient) {

    /** The assets the service trades, TON first as the service lists them. */
    fun assets(): List<WalletCurrency> = get("v1/swap/assets", emptyMap())["assets"]!!.jsonArray.map { a ->
        val o = a.jsonObject
        val id = o.text("id")
        val decimals = o["decimals"]!!.jsonPrimitive.int
        if (id == "ton") {
            WalletCurrency("TON", o.text("name"), chain = WalletCurrency.Chain.TON())
        } else {
            WalletCurrency(o.text("symbol"), o.text("name"), chain = WalletCurrency.Chain.TON(id, decimals, o.text("symbol"), o.text("name")))
        }
    }

    /** A quote for [amount] of [from] in [to], for [wallet]'s address. */
    fun quote(from: WalletCurrency, to: WalletCurrency, amount: Coins, wallet: String): SwapQuoteState {
        val o = get("v1/swap/quote", mapOf("from" to OmnistonViewModel.mapCurrency(from), "to" to OmnistonViewModel.mapCurrency(to), "amount" to amount.toBigInteger().toString(), "wallet" to wallet))
        val message = o["messages"]!!.jsonArray.first().jsonObject
        fun coins(currency: WalletCurrency, key: String) = Coins.parseUnits(currency.chain.decimals, o.text(key))
        return SwapQuoteState(o.text("quote_id"), from, to, coins(from, "amount_in"), coins(to, "amount_out"), coins(to, "min_out"),
            coins(from, "fee"), message.text("address"), Coins.parseUnits(WalletCurrency.Chain.TON().decimals, message.text("amount")),
            message.text("comment"), o["expires_at"]!!.jsonPrimitive.long)
    }

    /** What the wallet's swaps gave it: units by asset id. */
    fun balances(wallet: String): Map<String, BigInteger> =
        get("v1/swap/balances/$wallet", emptyMap())["balances"]!!.jsonObject.mapValues { BigInteger(it.value.jsonPrimitive.content) }

    private fun JsonObject.text(key: String) = getValue(key).jsonPrimitive.content

    private fun get(path: String, query: Map<String, String>): JsonObject {
        val url = "${baseUrl.trimEnd('/')}/$path".toHttpUrl().newBuilder().apply { query.forEach { (k, v) -> addQueryParameter(k, v) } }.build()
        httpClient.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            val body = Json.parseToJsonElement(response.body?.string().orEmpty().ifEmpty { "{}" }).jsonObject
            if (!response.isSuccessful) throw IOException(body["error"]?.jsonPrimitive?.content ?: "HTTP ${response.code}")
            return body
        }
    }
}

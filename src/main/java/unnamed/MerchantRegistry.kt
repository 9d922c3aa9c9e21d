package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import io.infrastructure.ClientException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The ramp repository: the layout of what can be bought and how (payment methods, crypto to pay
 * with), the fiat currencies, and the provider sessions, read from the onramp API through [api]; and the
 * deposits of other crypto, from the exchange API through [exchangeApi].
 */
class MerchantRegistry(private val api: OnrampClient, private val exchangeApi: OnrampExchangeClient) {

    private val layouts = ConcurrentHashMap<String, OnrampConfigurationResponse>()

    /** The fiat currencies per wallet account. */
    val currencyCache = LoadCache<List<WalletCurrency>>()

    /** Loads the configuration of [mode] (without a chosen fiat), so that the first layout is at hand. */
    suspend fun preload(mode: RampMode) {
        configuration(mode, null)
    }

    suspend fun getLayout(mode: RampMode, currency: WalletCurrency?): ExchangeLayout =
        ExchangeLayout(configuration(mode, currency?.code).items)

    suspend fun fetchCurrencies(network: WalletKey, locale: Locale, walletKey: String): List<WalletCurrency> =
        configuration(RampMode.RampOn, null).fiats.map { fiat ->
            WalletCurrency(fiat.code, fiat.name, chain = WalletCurrency.Chain.FIAT(fiat.code), isFiat = true)
        }

    /** Opens an order with the provider; the person completes it on the provider's page ([P2PSession.deeplinkUrl]). */
    fun createP2PSession(request: CreateP2PSessionRequest): P2PSession {
        val order = api.createOrder(
            OnrampOrderRequest(request.wallet, request.fiatCurrency, request.cryptoCurrency, request.network, request.amount),
            request.wallet, null, null, null, null, null, null, PlatformInfo.android,
        )
        return P2PSession(order.id, order.url)
    }

    /** The fiat currencies [mode] takes for [currency], with each payment method's limits. */
    suspend fun getRampData(mode: RampMode, currency: WalletCurrency): RampData = configuration(mode, null).ramp

    suspend fun getProviders(walletId: String): List<RampProviderEntry> = configuration(RampMode.RampOn, null).providers

    /**
     * Each provider's quote for [request] (fiat [QuoteRequest.from] for the asset [QuoteRequest.to] by the
     * payment method): the quotes, and apart the providers that refuse the amount with the limit it misses.
     */
    suspend fun loadQuotes(request: QuoteRequest): QuoteResult {
        val config = configuration(RampMode.RampOn, null)
        val method = request.methodType ?: PaymentMethodType.card
        val asset = config.items.firstOrNull { it.type == RampAssetType.fiat && it.symbol.equals(request.to, true) }
            ?: throw IllegalArgumentException("No ramp asset ${request.to}")
        val merchants = asset.cashMethods.orEmpty().filter { it.type.name == method.name }.flatMap { it.providers }
        val items = ArrayList<QuoteItem>()
        val others = ArrayList<QuoteItem>()
        for (provider in config.providers.filter { it.id in merchants }) {
            val info = ProviderInfo(provider.id, provider.title, provider.iconUrl, false)
            val quote = try {
                withContext(Dispatchers.IO) {
                    api.getQuote(
                        OnrampQuoteRequest(asset.id, request.from, request.amount, null, ConnectionType4.valueOf(method.name), AssetInfo3.valueOf(provider.id)),
                        null, null, request.country, null, null, null, null, PlatformInfo.android,
                    )
                }
            } catch (e: ClientException) {
                // A refused amount: the answer names the limit it misses.
                val body = ((e.response as? ClientError<*>)?.body as? String)?.let { runCatching { Json.parseToJsonElement(it).jsonObject }.getOrNull() }
                val min = body?.get("min")?.jsonPrimitive?.content?.toBigDecimalOrNull()
                val max = body?.get("max")?.jsonPrimitive?.content?.toBigDecimalOrNull()
                val limit = min?.let(::BelowMinimum) ?: max?.let(::AboveMax) ?: throw e
                others += QuoteItem(info, null, limit)
                continue
            }
            items += QuoteItem(info, QuotePayload(QuoteAmount(quote.amount ?: request.amount), quote.receive, quote.fee, quote.rate, quote.url.orEmpty(), quote.quoteId), null)
        }
        return QuoteResult(items, others)
    }

    /** The layout of what [mode] can buy, whichever fiat pays. */
    suspend fun checkAvailability(mode: RampMode): ExchangeLayout = getLayout(mode, null)

    /** The deposit for [request]: where to send the crypto and its status, or the exchange's refusal. */
    suspend fun getDepositData(request: ExchangeRequest): LoadResult = withContext(Dispatchers.IO) {
        try {
            ExchangeSuccess(exchangeApi.exchange(request, null, null, null, null, false))
        } catch (e: ClientException) {
            ErrorMessage(e.message.orEmpty())
        }
    }

    private suspend fun configuration(mode: RampMode, fiat: String?): OnrampConfigurationResponse = withContext(Dispatchers.IO) {
        layouts.getOrPut("$mode/${fiat.orEmpty()}") {
            api.getConfiguration(
                null, null, fiat, null, null, null, null, null, null, null, PlatformInfo.android, null, 100, null,
            )
        }
    }
}

/** A provider session: its order id and the page where the person completes the payment. */
data class P2PSession(val id: String, val deeplinkUrl: String)

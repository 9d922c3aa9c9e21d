package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The ramp repository: the layout of what can be bought and how (payment methods, crypto to pay
 * with), the fiat currencies, and the provider sessions, read from the onramp API through [api].
 */
class MerchantRegistry(private val api: OnrampClient) {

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

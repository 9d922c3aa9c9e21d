package unnamed

import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.icu.Coins
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Whether a ramp buys crypto, sells it, or swaps one for another. */
enum class OperationType2 { buy, sell, swap }

/** Where the ramp screens were opened from, for the analytics. */
enum class Account5 { Wallet }

/** Why a quote is asked: a deposit (buying) or a withdrawal (selling). */
enum class RampPurpose { deposit, withdraw }

/** The payment method types a quote may be asked for. */
enum class PaymentMethodType { card, google_pay, apple_pay, sepa, p2p }

/** The amount screen's typed text, as a flow of the texts typed. */
class TaggedHolder4 {
    val source = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val flow: Flow<String> = source
}

/** A ramp provider as the amount screen lists it. */
data class ProviderInfo(val id: String, val title: String, val iconUrl: String?, val isBest: Boolean)

/** An amount of fiat, as a provider's quote names it. */
data class QuoteAmount(val value: String)

/** A provider's quote: what is paid, what is received, and the provider's page ([url]) where it is paid. */
data class QuotePayload(val amount: QuoteAmount, val receive: String?, val fee: String?, val rate: String?, val url: String, val orderId: String?)

/** One provider's answer for an amount: a quote, or the limit the amount misses. */
data class QuoteItem(val provider: ProviderInfo, val quote: QuotePayload?, val limit: AmountLimitError?)

/** A quote request of the amount screen. */
data class QuoteRequest(
    val from: String,
    val to: String,
    val amount: String,
    val address: String,
    val tradeType: OperationType2,
    val country: String?,
    val language: String?,
    val methodType: PaymentMethodType?,
    val purpose: RampPurpose,
)

/** The quotes for an amount: the providers that quote it ([items]) and those that refuse it ([others]). */
data class QuoteResult(val items: List<QuoteItem>, val others: List<QuoteItem>)

/** What the amount screen asks its view model. */
sealed interface RampAction : ActionBase

object RampLoadAction : RampAction

data class ShowErrorAction(val message: String?) : RampAction

/** The person picked a quote: its provider's page is opened. */
data class QuoteAction(val item: QuoteItem) : RampAction

/** Open the provider's page at [url]. */
data class PendingEvent(val url: String) : ActionBase

/** The amount screen's state: loading, or the payment data with its quotes. */
sealed interface RampScreenState {
    fun withError(message: String? = null): RampScreenState = this
    fun withoutQuotes(): RampScreenState = this
    fun withLoading(): RampScreenState = this
    fun withQuotes(
        result: QuoteResult,
        providerIds: Set<String>,
        displayInfo: Map<String, QuoteItem>,
        displayNames: Map<String, QuoteItem>,
        bestId: String?,
        amount: Coins,
    ): RampScreenState = this
}

object RampDefaults : RampScreenState

/**
 * The amount screen's data: its title, the balance that limits a sale, the providers and their quotes for the
 * typed [amount] (prefilled with the method's minimum when buying), the refusals, and the failure, if any.
 */
data class RampPaymentData(
    val title: String?,
    val subtitle: String?,
    val balance: BalanceEntity?,
    val quotes: List<QuoteItem>,
    val amount: String?,
    val refused: List<QuoteItem> = emptyList(),
    val selectedId: String? = null,
    val methodType: String? = subtitle,
    val isLoading: Boolean = false,
    val error: String? = null,
    val isFailed: Boolean = false,
) : RampScreenState {

    fun selectedQuote(): QuoteItem? = quotes.firstOrNull { it.provider.id == selectedId }

    override fun withError(message: String?) = copy(isLoading = false, error = message ?: "", isFailed = true)

    override fun withoutQuotes() = copy(quotes = quotes.map { it.copy(quote = null, limit = null) }, refused = emptyList(), isLoading = false)

    override fun withLoading() = copy(isLoading = true, error = null, isFailed = false)

    override fun withQuotes(
        result: QuoteResult,
        providerIds: Set<String>,
        displayInfo: Map<String, QuoteItem>,
        displayNames: Map<String, QuoteItem>,
        bestId: String?,
        amount: Coins,
    ) = copy(quotes = result.items, refused = result.others, selectedId = bestId, amount = Coins.plainString(amount), isLoading = false)

    companion object {
        fun failed(title: String?, subtitle: String?) = RampPaymentData(title, subtitle, null, emptyList(), null, isFailed = true)
    }
}

/** What the amount screen draws. */
data class RampState(val state: RampScreenState)

/** The analytics of the ramp screens (written to the program's log, nothing is sent). */
interface RampAnalytics {
    fun trackProviderSelected(from: String, to: String, method: String, provider: String, amount: Double) =
        AppLogger.debug("analytics", "provider_selected", from, to, method, provider, amount)

    fun trackProviderOpened(from: String, to: String, method: String, provider: String, amount: Double, transactionId: String) =
        AppLogger.debug("analytics", "provider_opened", from, to, method, provider, amount, transactionId)

    fun trackProvidersShown(from: String, to: String, method: String, provider: String) =
        AppLogger.debug("analytics", "providers_shown", from, to, method, provider)
}

enum class RampEntryPoint { AddFunds }

enum class SellMethod { SellToCard }

class DepositAnalytics(val mode: RampMode, val hostWallet: Account5, val trigger: SeriesMode, val utm: com.peldevex.bus.core.contract.UtmParameters, val action: RampEntryPoint) : RampAnalytics

class SellAnalytics(val source: String, val method: SellMethod, val utm: com.peldevex.bus.core.contract.UtmParameters) : RampAnalytics

fun toSellSource(hostWallet: Account5): String = hostWallet.name

/** The currency as the ramp analytics name it: its ramp id. */
fun analyticsCode(currency: WalletCurrency): String = currency.id

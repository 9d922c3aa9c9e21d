/*
 * Turns ramp requests into MoonPay transaction quotes, reads the amount limits from the errors
 * those quotes return, and decides how an offer is paid. getExchangeRate, quote and pay all build
 * their quotes through createTransaction. createTransaction adds a token from tokenService and
 * sends the request through dispatcher.withConnector. Each overridden operation wraps its work in
 * runCatching but rethrows CancellationException, so cancellation still reaches the caller while
 * other errors become failed Results. processedOffers carries state between pay calls, and the
 * Google Pay and challenge paths take the first matching item from a flow built by flowFactory.
 */
package unnamed

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Collections
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.json.JsonPrimitive

class MoonPayProvider(
    private val apiKey: String,
    private val dispatcher: MoonPayConnectionChecker,
    private val config: CachedFetcher,
    private val flowFactory: RequestsState,
    private val httpClient: WalletDataSource,
    private val moneyFormatter: LocalizationRepository,
    private val tokenService: DefaultDevices,
    private val clock: WrappingMapper?,
    private val coroutineContext: ContinuationArg?,
    private val retryPolicy: SwitchFunction1?,
    private val pendingRequests: PendingRequests,
    private val errorMapper: PaymentMethodFilter
) : QuoteApi {

    /**
     * Synchronized because pay can run from several coroutines at once; it holds quotes already
     * returned as OfferReady, and pay replaces any quote found here with a fresh one.
     */
    private val processedOffers = Collections.synchronizedSet(mutableSetOf<ViewState>())

    /**
     * The range has only a lower bound (the upper is always null); if the zero request succeeds
     * instead of failing, both bounds are null.
     */
    override suspend fun getExchangeRate(method: RampPaymentMethod, currency: String): Result<RampAmountRange> {
        return runCatching {
            val cardMethod = method.asMoonPayMethod()
            val transaction = createTransaction(cardMethod, currency, BigDecimal.ZERO.toPlainString())

            // A zero amount is expected to be rejected with the minimum amount attached.
            val exchangeRate = ((transaction.exceptionOrNull() as? MoonPayApiException)
                ?.amountLimitError() as? MinimumAmountError)?.amount
            // Any failure that is not a minimum-amount error is rethrown unchanged here.
            if (exchangeRate == null) transaction.getOrThrow()

            // Rounding up keeps the shown minimum at or above the API's: with a scale of 2, 19.991
            // becomes 20.00.
            RampAmountRange(exchangeRate?.setScale(currency.moneyScale(), RoundingMode.UP), null)
        }.onFailure { if (it is CancellationException) throw it }
    }

    override suspend fun fetchAll(
        walletId: String,
        currency: String,
        address: String
    ): Result<Any?> {
        return runCatching {
            // coroutineScope makes a failure inside the loader surface here, where it is logged
            // and returned as a failed Result.
            coroutineScope {
                val loader = WalletDetailsLoader(this@MoonPayProvider, walletId, address, currency)
                loader.invoke()
            }
        }.onFailure { ex ->
            if (ex is CancellationException) throw ex
            AppLogger.warn(ex, "MoonPay methods failed")
        }
    }

    override suspend fun pay(
        method: RampPaymentMethod,
        offer: Available?
    ): Result<PaymentResult> {
        return runCatching {
            // A plain card skips the offer entirely, so offer may be null on this path.
            if (method.isPlainCard()) return@runCatching findGooglePayMethod()

            val desiredOffer = offer ?: throw IllegalArgumentException("No offer to pay")
            val desiredRequest = desiredOffer.request

            val desiredCachedQuote = (desiredOffer.providerData as? MoonPayQuote)?.quote
                ?: throw IllegalArgumentException("Not a MoonPay offer")

            // A quote already used or about to expire is fetched again.
            val quote = desiredCachedQuote.takeUnless { quote ->
                val isProcessed = processedOffers.contains(quote)
                val isExpired = !quote.isValidAt(TIMEOUT)
                isProcessed || isExpired
            } ?: run {
                val method = desiredRequest.paymentMethod.asMoonPayMethod()
                val currency = desiredRequest.currency
                val value = desiredRequest.amount.toPlainString()

                // The fresh quote reuses the original request's method, currency and amount; a
                // failure here fails the whole payment.
                createTransaction(method, currency, value).getOrThrow()
            }

            if (quote.isReadyToPay) {
                val method = quote.paymentMethod
                // Ready Google Pay quotes are not paid here; createGooglePayOffer is the method
                // that builds requests for them.
                if (method?.id == GOOGLE_PAY_KEY) return@runCatching Unsupported

                // Marked only once it is handed out, so paying the same offer again fetches a new
                // quote.
                processedOffers.add(quote)
                return@runCatching OfferReady(
                    MoonPayPaymentRequest(
                        quote,
                        desiredOffer.request.paymentMethod.id,
                        UUID.randomUUID().toString(),
                        coroutineContext,
                        null,
                        null
                    )
                )
            }

            // The URL counts only when "url" holds a JSON string; a missing field or a number
            // throws.
            val challenge = (quote.challengeData?.get("url") as? JsonPrimitive)?.takeIf(JsonPrimitive::isString)?.content
                ?: throw IllegalArgumentException("A quote that cannot be paid without a challenge")

            solveChallenge(challenge)
        }.onFailure { if (it is CancellationException) throw it }
    }

    override suspend fun registerCustomer(customerId: String): Result<Unit> {
        // The id is added before the call, and onFailure removes it on any thrown failure,
        // cancellation included.
        pendingRequests.ids.add(customerId)

        return runCatching {
            val response = dispatcher.withConnector(coroutineContext) { returnOrThrow(coroutineContext, customerId) }
            // A missing customer (404) does not count as a failure.
            val error = response.exceptionOrNull()
            if (error != null && (error as? MoonPayApiException)?.statusCode != 404) throw error
        }.onFailure { ex ->
            // The customer stays pending only when the registration went through.
            pendingRequests.ids.remove(customerId)
            if (ex is CancellationException) throw ex
        }
    }

    override suspend fun quote(request: RampQuoteRequest): Result<Any> {
        return runCatching {
            // Rounding happens before the sign check: with a scale of 2, 0.001 becomes 0.01 and is
            // quoted, while 0 or -0.001 (which becomes -0.01) fails.
            val value = request.amount.setScale(request.currency.moneyScale(), RoundingMode.UP)
            if (value.signum() <= 0) throw IllegalArgumentException("No amount to quote")

            val method = request.paymentMethod.asMoonPayMethod()
            val createdQuote = createTransaction(method, request.currency, value.toPlainString())
            val error = (createdQuote.exceptionOrNull() as? MoonPayApiException)?.amountLimitError()

            // Limit errors become a LimitedQuote rather than a failure; the minimum is rounded up
            // and the maximum down so the hint stays inside the limit, e.g. 10.005 becomes 10.01
            // and 999.999 becomes 999.99.
            val carriedError = when (error) {
                null -> null
                is MinimumAmountError -> BelowMinimum(error.amount.setScale(value.scale(), RoundingMode.UP))
                is AboveMaximumError -> AboveMax(error.amount.setScale(value.scale(), RoundingMode.DOWN))
            }
            if (carriedError != null) return@runCatching LimitedQuote(null, carriedError)

            // Non-limit failures throw here; the offer keeps the rounded amount.
            buildOffer(request.copy(amount = value), createdQuote.getOrThrow())
        }.onFailure { if (it is CancellationException) throw it }
    }

    override fun createGooglePayOffer(
        quote: ViewState,
        customerAccount: String?,
        walletAccount: String
    ): MoonPayPaymentRequest? {
        val isGooglePayOffer = quote.paymentMethod?.id == GOOGLE_PAY_KEY && quote.isReadyToPay
        return if (isGooglePayOffer) {
            MoonPayPaymentRequest(quote, customerAccount, walletAccount, coroutineContext, null, null)
        } else null
    }

    suspend fun findGooglePayMethod(): PaymentResult {
        val connector = dispatcher.getConnector(coroutineContext, true).getOrThrow()
        val request = GooglePayMethodsRequest(connector.customer.id, coroutineContext)
        // If the flow ends without emitting a PaymentResult, the result is NotAvailable.
        return flowFactory.createFlow(request, connector.token)
            .filterIsInstance<PaymentResult>()
            .firstOrNull() ?: NotAvailable
    }

    suspend fun solveChallenge(url: String): PaymentResult {
        // Outcomes: an aborted challenge gives null and then Unsupported; any other exception is
        // logged and gives ChallengeFailed; a ChallengeError also gives ChallengeFailed; every
        // other outcome, null included, gives Unsupported.
        val outcome = try {
            val connector = dispatcher.getConnector(coroutineContext, true).getOrThrow()
            val request = ChallengeRequest(url, connector.customer.id, coroutineContext, false)
            flowFactory.createFlow(request, connector.token)
                .firstOrNull { it is ChallengeOutcome } as ChallengeOutcome?
        } catch (e: CancellationException) {
            throw e
        } catch (e: ChallengeAbortedException) {
            null
        } catch (e: Exception) {
            AppLogger.warn(e, "MoonPay challenge failed")
            return ChallengeFailed
        }

        if (outcome is ChallengeError) {
            AppLogger.debug("MoonPay challenge failed: " + outcome.reason.message)
            return ChallengeFailed
        }
        return Unsupported
    }

    suspend fun findP2pMethod(walletId: String, currencyCode: String): RampPaymentMethod? {
        // A load failure is logged and turns into null, so the method returns null instead of
        // failing.
        val p2pMethods = runCatching {
            runSuspending { httpClient.loadP2pMethods(walletId, currencyCode) }
        }.onFailure { ex ->
            if (ex is CancellationException) throw ex
            AppLogger.warn(ex, "P2P for MoonPay failed")
        }.getOrNull()

        // The first available group that supports the requested currency.
        val group = p2pMethods?.methods?.firstOrNull { group ->
            group.isAvailable() && group.assets.any { it.code == currencyCode }
        }
        return group?.toRampPaymentMethod()
    }

    suspend fun createTransaction(method: MoonPayMethod, currency: String, amount: String): Result<ViewState> {
        // The base side carries the amount with the currency code lowercased; the quote side
        // carries only the method's currency and no amount.
        val baseAmount = MoonPayAmount(amount, CurrencyRef(currency.lowercase(), null, 2))
        val quoteAmount = MoonPayAmount(null, method.currency)
        val token = tokenService.getToken(apiKey, method.network)
        val request = TransactionRequest(
            baseAmount,
            quoteAmount,
            AccessToken(token),
            PaymentMethodInfo(method.paymentCode ?: method.code, method.flow)
        )
        return dispatcher.withConnector(coroutineContext) { createQuote(request) }
    }

    companion object {
        const val UNSET_INDEX = 0
        val TIMEOUT = 3.seconds

        /**
         * The received amount is required, while rate and expiry are optional. A price that is
         * missing, unparsable, zero or negative gives a null rate; otherwise rate is 1/price to 16
         * significant digits, e.g. 4 gives 0.25 and 3 gives 0.3333333333333333.
         */
        fun buildOffer(request: RampQuoteRequest, quote: ViewState): Available {
            val amount = quote.receive.amount?.toBigDecimalOrNull()
                ?: error("A quote without the amount received")
            val price = quote.price?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
            val rate = price?.let { BigDecimal.ONE.divide(it, MathContext.DECIMAL64) }
            // Negating elapsedNow turns a mark still in the future into the time left, e.g. -(-30
            // s) = 30 s; a mark already passed gives a negative duration.
            val expiresIn = quote.expiresAt?.let { -it.elapsedNow() }
            return Available(request, amount, rate, expiresIn, null, MoonPayQuote(quote))
        }
    }
}

/**
 * Compared against quote.paymentMethod?.id in both pay and createGooglePayOffer.
 */
private const val GOOGLE_PAY_KEY = "google_pay"

/*
 * Quotes and places buy (RampOn) orders for one user through the merchant providers that
 * PaymentSupport lists for a payment method. quote uses LimitChooser to check the amount against
 * provider limits and asks apiClient for quotes only when some limit fits. It then wraps the
 * chosen quote in a RampQuote.Available that carries a MerchantTicket, which placeOrder reads back
 * to submit the order. When no merchant fits, pickMerchant returns an OtherContent fallback
 * instead. Each runCatching block rethrows CancellationException so coroutine cancellation still
 * propagates.
 */
package unnamed

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class MerchantServiceImpl(
    val userId: String,
    val apiClient: WalletDataSource,
    val registry: MerchantRegistry,
    val tokenService: AccountNameResolver,
) : MerchantService {
    /**
     * A null offer, or a ticket that is not a MerchantTicket, fails the Result with
     * IllegalArgumentException; the merchant and transaction id sent come from the ticket.
     */
    override suspend fun placeOrder(method: RampPaymentMethod, offer: RampQuote.Available?): Result<PlacedOrder> = runCatching {
        if (offer == null) throw IllegalArgumentException("No offer to order")
        val request = offer.request
        // Only offers quoted by this service carry a merchant ticket.
        val ticket = offer.ticket as? MerchantTicket
            ?: throw IllegalArgumentException("Not a merchant offer")
        val accountName = tokenService.resolveAccountName(userId, request.assetId)
        val methodType = PaymentSupport.merchantOf(request.method).type

        val response = withContext(DispatcherFactory.IO_DISPATCHER) {
            apiClient.submitOrder(
                userId = userId,
                type = RampMode.RampOn,
                assetId = request.assetId,
                fiat = request.fiat,
                amount = request.amount.toPlainString(),
                destination = accountName,
                method = methodType,
                merchant = ticket.merchant,
                merchantTransactionId = ticket.transactionId,
            )
        }
        PlacedOrder(response)
    }.onFailure { if (it is CancellationException) throw it }

    /**
     * The minimum is the limit of the merchant chosen for zero, rounded up, and the maximum is
     * rounded down, so both stay inside the limits; with 2 decimals, 10.001 becomes 10.01 and
     * 500.009 becomes 500.00.
     */
    override suspend fun getAmountRange(method: RampPaymentMethod, fiat: String): Result<RampAmountRange?> = runCatching {
        val decimals = BigIntOps.decimalsOf(fiat)
        val merchants = PaymentSupport.merchantOf(method).providers.filter { it.fiat == fiat }
        val chooser = LimitChooser(merchants, null, decimals)
        val min = chooser.chooseFor(BigDecimal.ZERO)?.let { m -> chooser.limitOf(m)?.min?.setScale(decimals, RoundingMode.UP) }
        val max = chooser.maxLimit()?.setScale(decimals, RoundingMode.DOWN)
        RampAmountRange(min, max)
    }.onFailure { if (it is CancellationException) throw it }

    override suspend fun getCards(assetId: String): Result<Cards?> =
        Result.failure(UnsupportedOperationException("The merchants keep no cards"))

    override suspend fun quote(request: RampQuoteRequest): Result<RampQuote> = runCatching {
        val decimals = BigIntOps.decimalsOf(request.fiat)
        // UP rounds away from zero, so 9.991 with 2 decimals becomes 10.00; zero or negative
        // amounts are rejected after rounding.
        val amount = request.amount.setScale(decimals, RoundingMode.UP)
        if (amount.signum() <= 0) throw IllegalArgumentException("No amount to quote")
        val method = PaymentSupport.merchantOf(request.method)
        val providers = method.providers.filter { it.fiat == request.fiat }
        val chooser = LimitChooser(providers, null, decimals)

        // When no merchant's limits fit the amount, skip asking for quotes
        // and report the fallback instead.
        if (chooser.merchants?.none { m -> chooser.fits(m, amount) } != false) {
            // The != false test also takes this path when chooser.merchants is null.
            return@runCatching pickMerchant(chooser, amount)
        }

        val response = apiClient.sendRequest(
            userId = userId,
            type = RampMode.RampOn,
            assetId = request.assetId,
            fiat = request.fiat,
            amount = amount.toPlainString(),
            method = method.type,
        )
        // Keep only quotes that give a positive amount.
        val quotes = response.quotes.filter { q ->
            (q.amountOut.toBigDecimalOrNull()?.signum() ?: 0) > 0
        }
        // An amountOut that does not parse counts as zero and is dropped.
        val alternatives = response.alternatives.filter { q ->
            (q.amountOut.toBigDecimalOrNull()?.signum() ?: 0) > 0
        }
        val quoteChooser = LimitChooser(providers, QuoteSet(quotes, alternatives, response.meta), decimals)
        // The chosen merchant must fit the amount; otherwise fall back.
        val merchant = quoteChooser.chooseFor(amount)
            ?.takeIf { m -> quoteChooser.fits(m, amount) }
            ?: return@runCatching pickMerchant(quoteChooser, amount)
        // Only the main quotes are searched here, not the alternatives.
        val quote = quotes.firstOrNull { q -> q.merchant == merchant }
            ?: throw IllegalArgumentException("No quote from $merchant for $amount")

        // A missing amountIn only disables the derived rate; amountOut already parsed as positive
        // in the filter.
        val crypto = quote.amountIn.toBigDecimalOrNull()
        val out = BigDecimal(quote.amountOut)

        val item = PaymentSupport.findItem(registry, userId, merchant)

        // With no positive quoted rate, an amountOut of 0.5 for an amountIn of 100 gives 0.5 / 100
        // = 0.005; blank image or title fall back to null or displayName.
        RampQuote.Available(
            request = request.withAmount(amount),
            exchange = out,
            // The quoted rate, or else the rate implied by the amounts.
            rate = quote.rate.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
                ?: crypto?.takeIf { it.signum() > 0 }
                    ?.let { c -> out.divide(c, MathContext.DECIMAL64) },
            image = item?.image?.takeIf { it.isNotBlank() },
            ticket = MerchantTicket(
                merchant = merchant,
                transactionId = quote.merchantTransactionId,
                name = item?.title?.takeIf { it.isNotBlank() } ?: merchant.displayName,
            ),
        )
    }.onFailure { if (it is CancellationException) throw it }

    /**
     * An unknown asset gives an empty list rather than a failure.
     */
    override suspend fun findMerchants(assetId: String, network: String, fiat: String): Result<List<MerchantRequest>> = runCatching {
        PaymentSupport.findAssetDetail(userId, assetId)
            ?.methods
            ?.filter { it.providers.any { provider -> provider.fiat == fiat } }
            ?.sortedWith(PaymentSupport.BY_TYPE)
            ?.map { it.toMerchantRequest() }
            .orEmpty()
    }.onFailure { if (it is CancellationException) throw it }

    override fun getLimit(state: ViewState, assetId: String, fiat: String): Limit? = null

    /**
     * Builds the result for an amount no merchant can quote: the offer picked
     * for the preferred merchant, or for any merchant, with the preferred
     * merchant's name when there is one.
     */
    private suspend fun pickMerchant(chooser: LimitChooser, amount: BigDecimal): RampQuote {
        // If the preferred merchant gets no offer, any merchant's offer is tried; error's
        // IllegalStateException becomes the caller's failed Result.
        val merchant = chooser.chooseFor(amount)
        val offer = chooser.pickFor(merchant, amount)
            ?: chooser.pickFor(null, amount)
            ?: error("No merchant takes $amount, yet none of them has a limit it misses")
        val name = merchant?.let { PaymentSupport.findItemName(registry, userId, it) }
        return OtherContent(name, offer)
    }
}

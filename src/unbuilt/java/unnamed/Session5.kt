/*
 * Holds an immutable snapshot of a payment session and derives from it whether input can proceed,
 * a providers key, a displayable summary and a load status. Most answers read the current setup,
 * while toProviderInfo and toSummary fall back to lastLoaded when setup is null.
 */
package unnamed

import java.math.BigDecimal

data class Session5(
    val request: SetupRequest,
    val amount: AmountState,
    val waitingPick: ActionModel?,
    val firstLoadEnded: Boolean,
    val reload: Int,
    val recheck: Boolean,
    val loads: Int,
    val loading: Boolean,
    val setup: PaymentSetup?,
    val lastLoaded: PaymentSetup?,
    val moonPay: MoonPayState?,
    val moonPayNotSold: Set<*>,
    val providers: ProvidersView,
    val providerAttempt: Int,
    val providerRetry: ProvidersKey?,
    val providerFailures: Int,
    val removedCards: Set<String>,
    val range: RampAmountRange?,
    val rangeLoading: Boolean,
    val quoteAttempt: Int,
    val quoteKey: QuoteKey?,
    val quoteRequests: Int,
    val quote: QuoteView,
    val quotesLanded: Int,
    val offlineToastAtMs: Long?,
    val phase: Phase,
    val continues: Int,
    val inverted: Boolean,
    val visible: Boolean,
    val button: Button?,
    val spent: Set<SessionMsg>,
    val buttonFailed: Pair<Long, BigDecimal?>?,
    val buttonSignIn: Int?,
) {
    fun isActionable(): Boolean {
        val setup = this.setup ?: return false
        val method = setup.method ?: return false
        val canTypeAmount = method.isPlainCard() && quote.offer !is OtherContent
        // Needs InputPhase and no pending Google Pay. After that, any one of these is enough: a
        // P2P method, a plain card whose offer is not OtherContent, a payable amount, or an
        // Available offer.
        return phase is InputPhase && !isGooglePayPending() && (method.isP2p() || canTypeAmount || isPayable() || quote.getOfferUnlessLoading() is Available)
    }

    fun isGooglePayPending(): Boolean {
        val isGooglePay = (setup?.method?.details as? CardDetails)?.type == "google_pay"
        val offer = quote.offer as? Available
        val usdQuote = (offer?.payload as? MoonPayQuoteWrapper)?.quote
        // Pending when the card type is google_pay and there is either no MoonPayQuoteWrapper
        // quote or that quote is executable.
        return isGooglePay && (usdQuote == null || usdQuote.executable)
    }

    fun toProviderInfo(): ProvidersKey? {
        val details = setup ?: lastLoaded ?: return null
        val fiatId = details.asset ?: return null
        // Returns null when neither setup nor lastLoaded exists or when the chosen one has no
        // asset.
        return ProvidersKey(fiatId, details.fiat, moonPay == MoonPayActive, providerAttempt)
    }

    fun toSummary(): AmountInfo? = when (val details = setup) {
        null -> {
            val base = lastLoaded ?: return null
            val fiat = request.fiat ?: base.fiat
            // A picked asset is used only when its id matches request.assetId; otherwise the base
            // asset is rebuilt. The method follows the same rule against request.method.
            val payingAsset = request.pickedAsset?.takeIf { it.id == request.assetId }
                ?: base.asset?.let { ShownAsset(it.id, shownAmount(it.amount, it.decimals), it.symbol) }
            val method = request.pickedMethod?.takeIf { it.methodId == request.method }
                ?: base.method?.toModel()
            AmountInfo(fiat, payingAsset, method, request.provider)
        }

        else -> {
            AmountInfo(
                fiat = details.fiat,
                payingAsset = details.asset?.let { ShownAsset(it.id, shownAmount(it.amount, it.decimals), it.symbol) },
                method = details.method?.toModel(),
                provider = details.provider,
            )
        }
    }

    fun isPayable(): Boolean {
        val setup = this.setup ?: return false
        val fiat = setup.fiat
        val method = setup.method ?: return false
        val amount = parseDecimal(fiat.asCryptoDecimals(), this.amount.text)
        // Text that parseDecimal rejects counts as zero and gives false, and so does a null
        // moonPay. For example, "12.5" passes if the method supports the fiat.
        return moonPay == MoonPayInactive && method.supportsFiat(fiat) && (amount?.signum() ?: 0) > 0
    }

    fun getState(): ResultStatus = when {
        // Loading is tested first, so a loading session reports Loading even when it has a setup.
        loading -> ResultStatus.Loading
        setup == null -> ResultStatus.Failed
        else -> ResultStatus.Ready
    }
}

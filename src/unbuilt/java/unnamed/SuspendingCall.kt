/*
 * Suspending StateViewModel helpers that call the perps or asset services only when the form is
 * multichain. Otherwise each returns a fixed fallback: an OK result holding
 * PerpsTradingState.EMPTY, null, or an OK result holding null.
 */
package unnamed

suspend fun StateViewModel.callTradingState(
    form: FormContext
): ApiResult2 =
    if (form.isMultichain) {
        // The trading state request is wrapped in withCache, keyed by the orders context and the
        // wallet id.
        CacheAndTextUtils.withCache(perpsOrders.context, form.walletId) {
            perpsOrders.tradingState(index, form.walletId)
        }
    } else {
        OkResult(PerpsTradingState.EMPTY)
    }

suspend fun StateViewModel.callPreviewPosition(
    form: FormContext
): ApiResult2? =
    if (form.isMultichain) {
        perpsOrders.previewPosition(index, form.walletId)
    } else {
        null
    }
suspend fun StateViewModel.callTransactions(
    form: FormContext
): ApiResult2   =
    if (form.isMultichain) {
        // Transactions are fetched with the view model's index and the form's wallet id.
        assetRepository
            .fetchTransactions(index, form.walletId)
    } else OkResult(null)

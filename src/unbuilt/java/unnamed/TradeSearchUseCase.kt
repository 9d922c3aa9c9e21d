/*
 * View model that runs paged trade searches against a token repository and logs analytics. A clear
 * or search action starts a fresh search with a new request number, and a paging action fetches
 * the next page of the current result with the same number. Fetches run on the IO dispatcher, and
 * their results or failures are folded into state through helper functions.
 */
package unnamed

import kotlinx.coroutines.withContext

class TradeSearchUseCase(
    val api: TokenRepository,
    val tokenSource: RequestContext2,
    val searchState: SearchState,
) : BaseViewModel<XtWrapper, TradeSearchAction>(InitialState, ClearAction) {
    /**
     * Starts at 0; each new search pre-increments it, so the first search is number 1.
     */
    var requestCounter = 0

    override suspend fun handleAction(action: ActionBase) {
        when (val tradeAction = action as TradeSearchAction) {
            is ClearAction -> searchTrades("", searchState)
            is SearchAction -> searchTrades(tradeAction.query, tradeAction.asset)
            is SearchAssetAction -> searchAsset()
            is ReportAction -> {
                val tracker = AppComponents.get().core.analytics as AnalyticsService
                val screen = Navigation.currentScreen()
                // Blank queries are left out of the event parameters.
                val query = tradeAction.query.takeIf { it.isNotBlank() }
                val params = hashMapOf("from" to screen.route, "asset" to tradeAction.asset.assetId)
                if (query != null) {
                    params["query"] = query
                }
                tracker.events.log("trade_search_click", params)
            }
        }

    }

    suspend fun searchTrades(query: String, state: SearchState) {
        val requestNumber = ++requestCounter

        updateState(CsvSeparator(25))

        try {
            val requestId = tokenSource.createRequestId()
            val result = withContext(AppDispatchers.io) { api.fetch(query, state, null) }
            updateState(updateSearchResult(requestNumber, this, result, query, state, requestId))
            val tracker = AppComponents.get().core.analytics as AnalyticsService
            val screen = Navigation.currentScreen()
            val reportedQuery = query.takeIf { it.isNotBlank() }
            val params = hashMapOf("from" to screen.route)
            if (reportedQuery != null) {
                params["query"] = reportedQuery
            }
            // Logged only after a successful state update; a failure skips it.
            tracker.events.log("trade_search", params)
        } catch (e: Throwable) {
            AppLogger.logError(e)
            updateState(resultFailure(requestNumber, this, 0))
        }

    }

    suspend fun searchAsset() {
        // Paging needs an ErrorState with a next page token and no page load already running;
        // otherwise it does nothing.
        val state = currentState() as ErrorState? ?: return
        val nextPageToken = state.nextPageToken ?: return
        if (state.isLoadingMore) {
            return
        }

        // Not incremented, so the page is tied to the search that is current when it starts.
        val requestNumber = requestCounter

        updateState(CsvSeparator(27))

        try {
            val requestId = tokenSource.createRequestId()
            val lastQuery = state.query
            val lastSearchState = state.searchState
            val result = withContext(AppDispatchers.io) { api.fetch(lastQuery, lastSearchState, nextPageToken) }
            updateState(searchResult(requestNumber, this, result, requestId, 0))
        } catch (e: Throwable) {
            AppLogger.logError(e)
            updateState(resultFailure(requestNumber, this, 1))
        }
    }

    override fun createHandler(): ActionHandler<TradeSearchAction> = buildHandler(CsvSeparator(26))
}

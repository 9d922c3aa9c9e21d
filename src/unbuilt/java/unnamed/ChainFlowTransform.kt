/*
 * Builds a flow transform that, for each connection flag it receives, emits one market list. The
 * list is fetched from the view model with that flag and the fixed login setting.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Emits the markets flow built for each received connection state.
internal fun marketsTransform(
    viewModel: MarketViewModel,
    loginEnabled: Boolean,
): suspend FlowCollector<List<Market>>.(Boolean) -> Unit = { wsConnected ->
    emitAll(chainFlowTransform(viewModel, wsConnected, loginEnabled))
}

private fun chainFlowTransform(
    viewModel: MarketViewModel,
    wsConnected: Boolean,
    loginEnabled: Boolean,
): Flow<List<Market>> = flow {
    // The fetch runs when emitAll collects this flow, so every new flag triggers a fresh fetch.
    val markets = viewModel.fetchMarketHistory(wsConnected, loginEnabled)
    emit(markets)
}

/*
 * Exposes a source of nullable wallet-kind item lists as a non-null list flow; each collect wraps
 * the downstream collector in InitViewModelMap3Collector bound to the model, so nulls become
 * default items.
 */
package com.peldevex.tonkeeper.ui.screen.init

import com.peldevex.onboading.screens.selector.WalletKindItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitViewModelMap3Flow(
    private val source: Flow<List<WalletKindItem>?>,
    private val model: InitViewModel
) : Flow<List<WalletKindItem>> {

    override suspend fun collect(collector: FlowCollector<List<WalletKindItem>>) {
        val flow = source
        val mapCollector = InitViewModelMap3Collector(collector, model)
        flow.collect(mapCollector)
    }
}

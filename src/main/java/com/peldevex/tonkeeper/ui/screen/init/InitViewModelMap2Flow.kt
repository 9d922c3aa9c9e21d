/*
 * Exposes a nullable wallet-kind source as a non-null flow; each collect runs the source through a
 * fresh InitViewModelMap2Collector, so nulls arrive as WalletKind.Ton.
 */
package com.peldevex.tonkeeper.ui.screen.init

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.WalletKind

class InitViewModelMap2Flow(
    private val source: Flow<WalletKind?>
) : Flow<WalletKind> {

    override suspend fun collect(collector: FlowCollector<WalletKind>) {
        val flow = source
        val mapCollector = InitViewModelMap2Collector(collector)
        flow.collect(mapCollector)
    }
}

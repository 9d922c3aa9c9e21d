/*
 * Maps each transfer state to the currency on its send side. It emits one currency per upstream
 * state, in the same order.
 */
package com.peldevex.tonkeeper.ui.screen.swap.omniston

import com.peldevex.blockchain.model.legacy.WalletCurrency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TransferState

/**
 * Maps each transfer state to the currency of its send side.
 */
class SpecialInlinedMap7(
    private val source: Flow<TransferState>
) : Flow<WalletCurrency> {
    override suspend fun collect(collector: FlowCollector<WalletCurrency>) {
        // Nothing is cached or deduplicated, so repeated states yield repeated currencies.
        source.collect { value ->
            val transformed = value.send.currency
            collector.emit(transformed)
        }
    }
}

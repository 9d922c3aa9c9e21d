/*
 * Works like SpecialInlinedMap4Collector but forwards the receive-side currency of each
 * TransferState instead of the send side.
 */
package com.peldevex.tonkeeper.ui.screen.swap.omniston

import com.peldevex.blockchain.model.legacy.WalletCurrency
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TransferState

class SpecialInlinedMap5Collector(
    private val collector: FlowCollector<WalletCurrency>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-TransferState value makes this cast throw out of emit.
        val currency = (value as TransferState).receive.currency
        collector.emit(currency)
    }
}

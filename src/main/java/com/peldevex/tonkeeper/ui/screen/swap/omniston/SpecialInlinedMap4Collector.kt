/*
 * Maps each upstream value, which must be a TransferState, to its send-side currency and emits
 * that currency downstream.
 */
package com.peldevex.tonkeeper.ui.screen.swap.omniston

import com.peldevex.blockchain.model.legacy.WalletCurrency
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TransferState

class SpecialInlinedMap4Collector(
    private val collector: FlowCollector<WalletCurrency>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other value, including null, makes this cast throw out of emit.
        val currency = (value as TransferState).send.currency
        collector.emit(currency)
    }
}

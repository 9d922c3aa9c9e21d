/*
 * Forwards the logical inverse of each emitted Boolean to the wrapped downstream collector.
 */
package com.peldevex.tonkeeper.ui.screen.wallet.main

import kotlinx.coroutines.flow.FlowCollector

class NegatedFlowCollector<T: Boolean>(private val collector: FlowCollector<Boolean>): FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(value.not())
    }
}

/*
 * Turns an untyped source flow into a flow of WalletCurrency by wrapping the downstream collector
 * in SpecialInlinedMap5Collector and collecting the source through it.
 */
package com.peldevex.tonkeeper.ui.screen.swap.omniston

import com.peldevex.blockchain.model.legacy.WalletCurrency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that passes the source through [SpecialInlinedMap5Collector].
 */
class SpecialInlinedMap5(
    private val source: Flow<Any?>
) : Flow<WalletCurrency> {
    override suspend fun collect(collector: FlowCollector<WalletCurrency>) {
        // A new wrapper is built on every collect call, so each downstream collector gets its own
        // wrapper and starts its own collection of the source.
        source.collect(collector = SpecialInlinedMap5Collector(collector))
    }
}

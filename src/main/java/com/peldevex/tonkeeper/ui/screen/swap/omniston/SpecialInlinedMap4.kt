/*
 * Turns an untyped upstream flow into a flow of wallet currencies by reading each value through
 * SpecialInlinedMap4Collector.
 */
package com.peldevex.tonkeeper.ui.screen.swap.omniston

import com.peldevex.blockchain.model.legacy.WalletCurrency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap4(private val source: Flow<Any?>) : Flow<WalletCurrency> {
    /**
     * Each call to collect starts a fresh collection of the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<WalletCurrency>) { source.collect(SpecialInlinedMap4Collector(collector)) }
}

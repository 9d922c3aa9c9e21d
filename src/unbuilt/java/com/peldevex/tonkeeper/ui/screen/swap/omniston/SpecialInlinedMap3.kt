/*
 * Works like SpecialInlinedMap2 but delegates each upstream value to SpecialInlinedMap3Collector
 * on every collect.
 */
package com.peldevex.tonkeeper.ui.screen.swap.omniston

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap3(private val source: Flow<Any?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) { source.collect(SpecialInlinedMap3Collector(collector)) }
}

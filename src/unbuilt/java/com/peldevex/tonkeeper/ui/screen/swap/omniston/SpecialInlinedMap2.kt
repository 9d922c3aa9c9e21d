/*
 * Exposes an untyped flow as strings by routing each upstream value through
 * SpecialInlinedMap2Collector on every collect.
 */
package com.peldevex.tonkeeper.ui.screen.swap.omniston

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap2(private val source: Flow<Any?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) { source.collect(SpecialInlinedMap2Collector(collector)) }
}

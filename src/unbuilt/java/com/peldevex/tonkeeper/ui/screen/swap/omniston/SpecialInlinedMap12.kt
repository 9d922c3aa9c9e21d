/*
 * Wraps an untyped flow as a flow of string pairs; each collect hands every upstream value to
 * SpecialInlinedMap12Collector.
 */
package com.peldevex.tonkeeper.ui.screen.swap.omniston

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap12(private val source: Flow<Any?>) : Flow<Pair<String, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, String>>) { source.collect(SpecialInlinedMap12Collector(collector)) }
}

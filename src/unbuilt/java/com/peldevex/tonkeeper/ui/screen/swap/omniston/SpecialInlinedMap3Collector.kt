/*
 * Formats Coins the same way as SpecialInlinedMap2Collector: it passes 3 and the value to
 * OfferUiUtils.formatDecimalScaled and emits the string.
 */
package com.peldevex.tonkeeper.ui.screen.swap.omniston

import com.peldevex.icu.Coins
import kotlinx.coroutines.flow.FlowCollector
import unnamed.OfferUiUtils

class SpecialInlinedMap3Collector(
    private val collector: FlowCollector<String>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-Coins value makes this cast throw.
        val coins = (value as Coins)
        val s2 = OfferUiUtils.formatDecimalScaled(3, coins.value)
        collector.emit(s2)
    }
}

/*
 * Formats each upstream Coins value as a string with OfferUiUtils.formatDecimalScaled, passing 3
 * and the coin's value, then emits the result.
 */
package com.peldevex.tonkeeper.ui.screen.swap.omniston

import com.peldevex.icu.Coins
import kotlinx.coroutines.flow.FlowCollector
import unnamed.OfferUiUtils

class SpecialInlinedMap2Collector(
    private val collector: FlowCollector<String>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val coins = value as Coins
        val s2 = OfferUiUtils.formatDecimalScaled(3, coins.value)
        collector.emit(s2)
    }
}

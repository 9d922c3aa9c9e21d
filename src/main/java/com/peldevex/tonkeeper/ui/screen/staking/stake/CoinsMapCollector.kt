/*
 * Adapts a collector of Coins so it accepts any Number, converting each value through Double and
 * Coins.ofDouble before forwarding it.
 */
package com.peldevex.tonkeeper.ui.screen.staking.stake

import com.peldevex.icu.Coins
import kotlinx.coroutines.flow.FlowCollector

class CoinsMapCollector(private val downstream: FlowCollector<Coins>) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        downstream.emit(Coins.ofDouble(value.toDouble(), 9))
    }
}

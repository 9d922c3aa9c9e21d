/*
 * Presents a Flow of Number as a Flow of Coins; each collect call re-collects the upstream through
 * a CoinsMapCollector, so conversion happens lazily per value.
 */
package com.peldevex.tonkeeper.ui.screen.staking.stake

import com.peldevex.icu.Coins
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CoinsMapFlow(private val upstream: Flow<Number>) : Flow<Coins> {
    override suspend fun collect(collector: FlowCollector<Coins>) {
        upstream.collect(CoinsMapCollector(collector))
    }
}

/*
 * Exposes a Coins flow as a flow of round-up formatted text; each collection wraps the downstream
 * collector in a FeeTextCollector bound to the given view model.
 */
package com.peldevex.tonkeeper.ui.screen.staking.stake

import com.peldevex.icu.Coins
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeTextFlow(private val upstream: Flow<Coins>,
                  private val viewModel: StakingViewModel
) : Flow<CharSequence> {
    override suspend fun collect(collector: FlowCollector<CharSequence>) {
        upstream.collect(FeeTextCollector(collector, viewModel))
    }
}

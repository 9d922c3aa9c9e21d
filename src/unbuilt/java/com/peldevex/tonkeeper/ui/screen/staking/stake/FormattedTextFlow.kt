/*
 * Lazily maps a Coins flow to formatted text: every collect call collects the upstream anew
 * through a FormattedTextCollector bound to the given view model.
 */
package com.peldevex.tonkeeper.ui.screen.staking.stake

import com.peldevex.icu.Coins
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FormattedTextFlow(
    private val upstream: Flow<Coins>,
    private val viewModel: StakingViewModel
) : Flow<CharSequence> {
    override suspend fun collect(collector: FlowCollector<CharSequence>) {
        upstream.collect(FormattedTextCollector(collector, viewModel))
    }
}

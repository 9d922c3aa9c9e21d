/*
 * Inverts a Boolean flow lazily: each collect subscribes to the source through a
 * NegatedFlowCollector.
 */
package com.peldevex.tonkeeper.ui.screen.wallet.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NegatedFlow(private val flow: Flow<Boolean>): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(NegatedFlowCollector(collector))
    }
}

/*
 * Wraps a Boolean flow so each collection subscribes to the source through a
 * WalletNegatedFlowCollector built from the downstream collector and model.
 */
package com.peldevex.tonkeeper.ui.screen.wallet.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WalletNegatedFlow(
    private val flow: Flow<Boolean>,
    private val model: WalletViewModel
): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(WalletNegatedFlowCollector(collector, model))
    }
}

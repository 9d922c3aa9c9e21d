/*
 * Adapts a flow of account ids into a flow of account details by collecting the source through
 * InitViewModelMap1Collector, which queries the model's API and updates its watched account.
 */
package com.peldevex.tonkeeper.ui.screen.init

import com.peldevex.wallet.api.entity.AccountDetailsEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitViewModelMap1Flow(
    private val source: Flow<String>,
    private val model: InitViewModel
) : Flow<AccountDetailsEntity?> {

    override suspend fun collect(collector: FlowCollector<AccountDetailsEntity?>) {
        val flow = source
        val mapCollector = InitViewModelMap1Collector(collector, model)
        flow.collect(mapCollector)
    }
}

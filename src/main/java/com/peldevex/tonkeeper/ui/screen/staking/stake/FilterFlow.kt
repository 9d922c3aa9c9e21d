/*
 * Presents a pool-list flow as another pool-list flow whose values pass through FilterCollector on
 * the way to the caller's collector.
 */
package com.peldevex.tonkeeper.ui.screen.staking.stake

import com.peldevex.wallet.data.staking.entities.PoolInfoEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterFlow(private val upstream: Flow<List<PoolInfoEntity>>) : Flow<List<PoolInfoEntity>> {
    override suspend fun collect(collector: FlowCollector<List<PoolInfoEntity>>) {
        // Nothing runs until collect is called, and each collection starts the upstream afresh.
        upstream.collect(FilterCollector(collector))
    }
}

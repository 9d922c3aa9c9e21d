package com.peldevex.tonkeeper.ui.screen.staking.stake

import com.peldevex.wallet.data.staking.entities.PoolInfoEntity
import kotlinx.coroutines.flow.FlowCollector

/** FilterFlow's collector: passes on each list of providers with the providers that hold no pool left out. */
class FilterCollector(private val downstream: FlowCollector<List<PoolInfoEntity>>) : FlowCollector<List<PoolInfoEntity>> {
    override suspend fun emit(value: List<PoolInfoEntity>) {
        downstream.emit(value.filter { it.pools.isNotEmpty() })
    }
}

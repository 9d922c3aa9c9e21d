/*
 * Wraps a config flow; each collection collects the source and routes its values into a new
 * SpecialFlow3Collector that wraps the caller's collector.
 */
package com.peldevex.tonkeeper.ui.screen.root

import com.peldevex.wallet.api.entity.ConfigEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialFlow3(private val `$this$observeIsHiddenBalance`: Flow<ConfigEntity>) : Flow<ConfigEntity> {
    public override suspend fun collect(collector: FlowCollector<ConfigEntity>) {
        `$this$observeIsHiddenBalance`.collect(SpecialFlow3Collector(collector))
    }
}

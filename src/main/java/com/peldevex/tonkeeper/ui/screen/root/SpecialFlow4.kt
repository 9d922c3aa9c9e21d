/*
 * Wraps a config flow so that collecting it collects the source and passes each value through a
 * SpecialFlow4Collector before the caller's collector.
 */
package com.peldevex.tonkeeper.ui.screen.root

import com.peldevex.wallet.api.entity.ConfigEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialFlow4(private val `$this$observeIsHiddenBalance`: Flow<ConfigEntity>) : Flow<ConfigEntity> {
    public override suspend fun collect(collector: FlowCollector<ConfigEntity>) {
        // Each call builds a new wrapper, so separate collections share no state.
        `$this$observeIsHiddenBalance`.collect(SpecialFlow4Collector(collector))
    }
}

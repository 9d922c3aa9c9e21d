/*
 * Filters config values on their isHidden flag between an upstream flow and a downstream
 * collector, in the coroutine that collects the source.
 */
package com.peldevex.tonkeeper.ui.screen.root

import com.peldevex.wallet.api.entity.ConfigEntity
import kotlinx.coroutines.flow.FlowCollector

class SpecialFlow4Collector(private val `$this_unsafeFlow`: FlowCollector<ConfigEntity>) : FlowCollector<ConfigEntity> {
    // Forwards only configs that are not hidden.
    public override suspend fun emit(value: ConfigEntity) {
        if (value.isHidden) {
        } else {
            // Suspends until the downstream collector has handled the value, so order and
            // backpressure carry through to the source.
            `$this_unsafeFlow`.emit(value);
        }
    }
}

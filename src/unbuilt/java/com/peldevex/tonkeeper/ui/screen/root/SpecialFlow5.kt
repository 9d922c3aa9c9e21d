/*
 * Wraps a flow of APKManager statuses; each collect call runs the source with a new
 * SpecialFlow5Collector in front of the caller's collector.
 */
package com.peldevex.tonkeeper.ui.screen.root

import com.peldevex.tonkeeper.manager.apk.APKManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialFlow5(private val `$this$observeAPK`: Flow<APKManager.Status>) : Flow<APKManager.Status> {
    public override suspend fun collect(collector: FlowCollector<APKManager.Status>) {
        `$this$observeAPK`.collect(SpecialFlow5Collector(collector))
    }
}

/*
 * Narrows a status stream to UpdateAvailable values before they reach a downstream collector;
 * statuses of other kinds end the emit call without error.
 */
package com.peldevex.tonkeeper.ui.screen.root

import com.peldevex.tonkeeper.manager.apk.APKManager
import kotlinx.coroutines.flow.FlowCollector

class SpecialFlow5Collector(private val `$this_unsafeFlow`: FlowCollector<APKManager.Status>) : FlowCollector<APKManager.Status> {
    // Forwards only statuses that announce an available update.
    public override suspend fun emit(value: APKManager.Status) {
        // The type check also accepts subclasses of UpdateAvailable.
        if (value !is APKManager.Status.UpdateAvailable) {
        } else {
            // Passes the same instance on unchanged and suspends until the downstream collector
            // returns.
            `$this_unsafeFlow`.emit(value);
        }
    }
}

/*
 * Collects a Boolean state flow into a sink built from the window, and a variant first switches to
 * the main dispatcher.
 */
package unnamed

import android.view.Window
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

suspend fun StateFlow<Boolean>.collectWindowFlow(window: Window): Nothing = this.collect(FilterSink(window, 14))

suspend fun StateFlow<Boolean>.collectWindowFlowOnMain(window: Window) {
    // Main.immediate skips redispatch when the caller is already on the main thread.
    withContext(Dispatchers.Main.immediate) {
        this@collectWindowFlowOnMain.collectWindowFlow(window)
    }
}

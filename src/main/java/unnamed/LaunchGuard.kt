@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.SheetState

/**
 * Runs the work for [store] in [scope]; [onFinished] is called once that job completes.
 */
class LaunchGuard(
    val store: SheetState,
    val scope: CoroutineScope,
    val onFinished: () -> Unit,
) {

    fun launch() {
        val job = scope.launch {
            storeTo(store, scope)
        }
        // invokeOnCompletion fires on success, failure or cancellation, so onFinished runs in all
        // three cases.
        job.invokeOnCompletion { onFinished() }
    }

    companion object {
        @JvmStatic
        fun launch(guard: LaunchGuard) = guard.launch()
    }
}

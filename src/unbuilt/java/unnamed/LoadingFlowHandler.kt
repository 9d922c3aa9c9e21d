/*
 * Tracks two Compose state flags, visibility and loading, and exposes an event flow that is always
 * empty. runWithLoading raises the loading flag around a call delegated through the api, and the
 * finally block clears it even when that call throws. Incoming events reach handleEvent through
 * onEvent and toggle visibility.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

import androidx.compose.foundation.gestures.FlingBehavior
class LoadingFlowHandler(
    val api: LoadingApi
) : CoroutineExecutor, FlingBehavior {
    val isVisible = mutableStateOf(false)
    val isLoading = mutableStateOf(false)
    val events: Flow<UiEvent> = emptyFlow()

    override fun flow(): Flow<UiEvent> {
        return events
    }

    override suspend fun runWithLoading(sender: Sender, block: Float): Float {
        isLoading.value = true
        try {
            return api().runWithLoading(sender, block)
        } finally {
            isLoading.value = false
        }
    }

    override fun handleEvent(event: UiEvent): Boolean {
        when (event) {
            is ShowEvent -> isVisible.value = true
            is HideEvent, is DismissEvent -> {
                isVisible.value = false
            }
            else -> { }
        }
        // Every event counts as handled, even one the when ignores.
        return true
    }

    override suspend fun onEvent(event: UiEvent) {
        handleEvent(event)
    }
}

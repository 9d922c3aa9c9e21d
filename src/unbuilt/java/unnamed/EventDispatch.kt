/*
 * Private suspend extensions on EventHost send a press, its Cancel or its Release through the
 * host's executor; each does nothing when that executor is null.
 */
package unnamed

import androidx.compose.foundation.interaction.PressInteraction

private suspend fun EventHost.dispatchError(event: PressInteraction.Press) {
    // Without an executor, the error is dropped rather than wrapped.
    val executor = executor ?: return
    executor.dispatch(PressInteraction.Cancel(event))
}

private suspend fun EventHost.dispatchTimestamp(event: PressInteraction.Press) {
    executor?.dispatch(event)
}

private suspend fun EventHost.dispatchAction(event: PressInteraction.Press) {
    executor?.dispatch(PressInteraction.Release(event))
}

package unnamed

import androidx.compose.foundation.interaction.PressInteraction.Press as TimestampEvent
import androidx.compose.foundation.interaction.PressInteraction.Release as ActionEvent
import androidx.compose.foundation.interaction.PressInteraction.Cancel as ErrorEvent2

private suspend fun EventHost.dispatchError(event: TimestampEvent) {
    // Without an executor, the error is dropped rather than wrapped.
    val executor = executor ?: return
    executor.dispatch(ErrorEvent2(event))
}

private suspend fun EventHost.dispatchTimestamp(event: TimestampEvent) {
    executor?.dispatch(event)
}

private suspend fun EventHost.dispatchAction(event: TimestampEvent) {
    executor?.dispatch(ActionEvent(event))
}

package unnamed

import kotlinx.coroutines.delay
import androidx.compose.foundation.interaction.MutableInteractionSource as CoroutineExecutor
import androidx.compose.foundation.interaction.PressInteraction.Press as TimestampEvent

class DelayedUpdateTask(
    val mode: Byte,
    val worker: CoroutineExecutor,
    val value: TimestampEvent,
    val target: UpdateTarget,
) {

    suspend fun runUpdate() {
        // Waits durationMillis and runs value on worker before storing it on target.
        delay(timeMillis = durationMillis)
        worker.emit(value)
        when (mode) {
            // Mode 0 writes primaryValue. Every other mode writes secondaryValue.
            0.toByte() -> {
                target.primaryValue = value
            }

            else -> {
                target.secondaryValue = value
            }
        }
    }

}

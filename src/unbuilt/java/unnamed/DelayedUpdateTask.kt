/*
 * Waits durationMillis, emits the stored press to worker, then stores that same press on target.
 */
package unnamed

import kotlinx.coroutines.delay
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

class DelayedUpdateTask(
    val mode: Byte,
    val worker: MutableInteractionSource,
    val value: PressInteraction.Press,
    val target: UpdateTarget,
) {

    suspend fun runUpdate() {
        delay(timeMillis = durationMillis)
        worker.emit(value)
        // Mode 0 writes primaryValue; every other byte value writes secondaryValue.
        when (mode) {
            0.toByte() -> {
                target.primaryValue = value
            }

            else -> {
                target.secondaryValue = value
            }
        }
    }

}

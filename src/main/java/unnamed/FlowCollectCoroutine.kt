package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.MutableInteractionSource as CoroutineExecutor
import androidx.compose.foundation.interaction.PressInteraction.Press as TimestampEvent
import androidx.compose.foundation.interaction.PressInteraction.Release as ActionEvent

class FlowCollectCoroutine(
    private val action: TimestampEvent,
    private val executor: CoroutineExecutor,
    private val kind: Byte = 0,
) {
    /**
     * Kind 0 wraps the action in ActionEvent; any other value passes it unchanged.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> executor.emit(ActionEvent(action))
            else -> executor.emit(action)
        }
    }
}

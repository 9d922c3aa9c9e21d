/*
 * Emits an interaction into a MutableInteractionSource when invoked from a coroutine. By default
 * it emits a Release for the held Press; any other kind re-emits the Press itself.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

class FlowCollectCoroutine(
    private val action: PressInteraction.Press,
    private val executor: MutableInteractionSource,
    private val kind: Byte = 0,
) {
    /**
     * Kind 0 wraps the action in PressInteraction.Release; any other value passes it unchanged.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> executor.emit(PressInteraction.Release(action))
            else -> executor.emit(action)
        }
    }
}

/*
 * Serves as a no-argument callback. Each call sets the shared Boolean state to false and starts a
 * RefreshCoroutine on the given scope. The mode comes from the actionType fixed at construction,
 * and the model is handed to the coroutine unchanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.compose.runtime.MutableState
/**
 * Resets [state] to false and launches a [RefreshCoroutine] whose mode depends on [actionType].
 */
class LaunchAction(
    private val scope: CoroutineScope,
    private val state: MutableState<Boolean>,
    private val model: ProgressTracker,
    private val actionType: Byte
) : () -> Unit {

    override fun invoke() {
        // Action numbers differ from mode values: 0 gives mode 1, 1 gives 2, 2 gives 0, 3 gives 5,
        // 4 gives 6 and 5 gives 7. toInt keeps the sign, so any other byte, including negatives
        // such as -1, falls to the else branch and mode 8.
        when (actionType.toInt()) {
            0 -> {
                // The state is written before launch in every branch, so it is already false by
                // the time the coroutine starts; invoke itself returns without waiting for the
                // coroutine.
                state.value = STATE_NORMAL
                scope.launch(block = RefreshCoroutine(model, MODE_VIEW_SAMPLE))
            }
            1 -> {
                state.value = STATE_NORMAL
                scope.launch(block = RefreshCoroutine(model, MODE_GEN_SAMPLE))
            }
            2 -> {
                state.value = STATE_NORMAL
                scope.launch(block = RefreshCoroutine(model, MODE_APP_INIT))
            }
            3 -> {
                state.value = STATE_NORMAL
                scope.launch(block = RefreshCoroutine(model, MODE_STREAM))
            }
            4 -> {
                state.value = STATE_NORMAL
                scope.launch(block = RefreshCoroutine(model, MODE_AUDIT_API))
            }
            5 -> {
                state.value = STATE_NORMAL
                scope.launch(block = RefreshCoroutine(model, MODE_RESET))
            }
            else -> {
                state.value = STATE_NORMAL
                scope.launch(block = RefreshCoroutine(model, MODE_CLEAR_ALL))
            }
        }
    }

    companion object {
        private const val STATE_NORMAL = false
        private const val MODE_VIEW_SAMPLE = 1.toByte()
        private const val MODE_GEN_SAMPLE = 2.toByte()
        private const val MODE_APP_INIT = 0.toByte()
        private const val MODE_STREAM = 5.toByte()
        private const val MODE_AUDIT_API = 6.toByte()
        private const val MODE_RESET = 7.toByte()
        private const val MODE_CLEAR_ALL = 8.toByte()
    }
}

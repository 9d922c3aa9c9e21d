/*
 * Drives an animation toward targetValue at a given progress fraction. A new target cancels
 * running work and resets the transition with play time 0. A repeated target clears the pending
 * target and returns early when the current state already holds it. Afterwards the fraction is
 * applied, remaining animations get a step task, and the coroutine waits for completion before
 * finishing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

class ValueAnimationCoroutine(
    val targetValue: Any?,
    val currentTarget: Any?,
    val worker: DataSyncWorker,
    val transition: TransitionController,
    val progress: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (targetValue != currentTarget) {
            worker.cancelRunning()
        } else {
            worker.pendingTarget = null
            // Same target: nothing to do once the value already matches it.
            if ((worker.currentState as MutableState<Any?>).value == targetValue) {
                return
            }
        }

        // Repeats the earlier test; the target and play time are set before the fraction is
        // applied to the transition.
        if (targetValue != currentTarget) {
            transition.setTarget(targetValue)
            transition.setPlayTime(0L)
            (worker.targetState as MutableState<Any?>).value = targetValue
            transition.setFraction(progress)
        }
        worker.applyFraction(progress)
        if (worker.runningAnimations.isNotEmpty()) {
            scope.launch(block = AnimationStepTask(worker, null, 4))
        } else {
            // With no running animations, the last frame time is reset to Long.MIN_VALUE.
            worker.lastFrameTime = Long.MIN_VALUE
        }
        worker.awaitCompletion()
        worker.finish()
    }
}

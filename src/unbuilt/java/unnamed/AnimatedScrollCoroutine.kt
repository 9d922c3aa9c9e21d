/*
 * Drives an animation controller while the active flag is set. On an inactive-to-active switch
 * with restart enabled, it first scrolls to the start or the end. It then animates by iteration
 * under the controller's lock. wasActive carries the previous active value between calls.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State

@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.AnimatedScrollCoroutine(
    active: Boolean,
    restartOnActivate: Boolean,
    controller: AnimationController,
    clip: AnimationClip?,
    iterations: Int,
    alternate: Boolean,
    rate: Float,
    wasActive: State<Boolean>
) {
    // Restarts only on a false-to-true switch of active, since wasActive is updated after this
    // block.
    if (active && !wasActive.value && restartOnActivate) {
        val currentClip = controller.clipState.value
        // A controller error raises through Failures and skips both the restart and the animation.
        if (controller.errorState.value != null) {
            Failures.raise()
            return
        }

        val currentRate = controller.rateState.value
        // A negative rate starts from the end.
        val target = if (currentRate < 0f && currentClip == null || currentClip != null && currentRate < 0f) 1f else 0f

        val latestClip = controller.clipState.value
        // moved is false when progress already sits at the target, for example progress 0 with a
        // positive rate.
        val moved = target != controller.progressState.value

        LockRunner.runLocked(
            controller.lock,
            ScrollToTarget(controller, latestClip, target, moved, null) as suspend () -> Unit,
        )
    }

    // Set before the early return, so an inactive call re-arms the switch check for the next
    // activation.
    wasActive.value = active
    if (!active) {
        return
    }

    val progress = controller.progressState.value
    val iteration = controller.currentIteration()
    LockRunner.runLocked(
        controller.lock,
        AnimateToPage(
            controller,
            iteration,
            iterations,
            alternate,
            rate,
            clip,
            progress,
            CancelBehavior.Immediately,
            null,
        ) as suspend () -> Unit,
    )
}

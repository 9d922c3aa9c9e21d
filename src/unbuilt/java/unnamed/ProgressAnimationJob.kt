/*
 * Moves four step-progress Animatables toward a target step. It updates the currentStep and
 * previousStep states first. When the step moves forward and isForward is set, it animates the
 * first bar from 0 to 1, and for step 3 it then fills the other three bars together. In every
 * other case it snaps all four bars straight to their end values.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun progressAnimationJob(
    targetStep: Int,
    isForward: Boolean,
    firstStepProgress: Animatable<Float, AnimationVector1D>,
    secondStepProgress: Animatable<Float, AnimationVector1D>,
    thirdStepProgress: Animatable<Float, AnimationVector1D>,
    fourthStepProgress: Animatable<Float, AnimationVector1D>,
    currentStep: MutableIntState,
    previousStep: MutableIntState
) {
    // Returns early when the step is unchanged, so a repeated call does not restart an animation.
    if (targetStep == currentStep.intValue) return

    // previousStep holds the old step when moving forward and the target when moving back. For
    // example, going from 1 to 3 gives previous 1, and going from 3 to 1 also gives 1.
    previousStep.intValue = if (targetStep > currentStep.intValue) {
        currentStep.intValue
    } else {
        targetStep
    }
    currentStep.intValue = targetStep

    // Because of the assignment above, this is true only for forward moves, and then only when
    // isForward is set.
    if (targetStep > previousStep.intValue && isForward) {
        firstStepProgress.snapTo(0f)
        // animateTo suspends until the 350 ms tween ends, so the step-3 block below starts only
        // after the first bar is full.
        firstStepProgress.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 350,
                easing = rotationEasing
            )
        )

        if (targetStep == 3) {
            // coroutineScope waits for its child coroutines, so the function returns only after
            // the 400 ms delay and all three parallel animations finish.
            coroutineScope {
                launch {
                    delay(400)
                    launch { secondStepProgress.animateTo(1f, tween(durationMillis = 350)) }
                    launch { thirdStepProgress.animateTo(1f, tween(durationMillis = 350)) }
                    launch { fourthStepProgress.animateTo(1f, tween(durationMillis = 350)) }
                }
            }
        }
    } else {
        firstStepProgress.snapTo(1f)
        secondStepProgress.snapTo(stepProgressValue(targetStep != 3))
        thirdStepProgress.snapTo(stepProgressValue(targetStep == 3))
        fourthStepProgress.snapTo(stepProgressValue(targetStep == 3))
    }
}

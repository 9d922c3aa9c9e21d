/*
 * Moves value toward zero one frame at a time, halving it each frame, passing the consumed step to
 * update and calling finish after each frame. The check rejects overlapping runs, and the finally
 * block resets the running flag and timing state, so a later call can start even after
 * cancellation or failure.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

import androidx.compose.foundation.ScrollState
import androidx.compose.animation.core.AnimationVector1D
class AnimatableToZero(scroll: ScrollState) {
    private val scope = scroll.createMutex(UiUtils2.PrimarySpec)
    private var startTime = Long.MIN_VALUE
    private var velocityVector = zeroValue
    private var isRunning = false
    var value = 0f
        private set

    suspend fun animateToZero(update: TaggedLambda, finish: SwitchTask) {
        check(!isRunning) { "animateToZero called while previous animation is running" }
        // Without the context element the scale is 1; a scale of 0 makes each frame consume the
        // whole value.
        val scale = coroutineContext[PlatformAdapter.VARIANT_5]?.scaleFactor() ?: 1f
        isRunning = true
        try {
            // For a value of 1, seven halvings are needed: 1/64 = 0.015625 is still too large,
            // 1/128 = 0.0078125 stops the loop.
            while (!(abs(value) < 0.01f)) {
                coroutineContext.frameClock.awaitFrame { frameTime ->
                    if (startTime == Long.MIN_VALUE) {
                        startTime = frameTime
                    }
                    // With animations disabled the remaining distance is consumed at once.
                    val delta = if (scale == 0f) value else value / 2f
                    value -= delta
                    startTime = frameTime
                    update(delta)
                }
                finish()
                if (scale == 0f) break
            }
            // Snap the remaining value to zero on one last frame.
            if (abs(value) != 0f) {
                coroutineContext.frameClock.awaitFrame {
                    // The residue is read inside the frame, so update gets exactly what is left,
                    // e.g. 0.0078125.
                    val remaining = value
                    value = 0f
                    update(remaining)
                }
                finish()
            }
        } finally {
            startTime = Long.MIN_VALUE
            velocityVector = zeroValue
            isRunning = false
        }
    }

    companion object {
        private val zeroValue = AnimationVector1D(0f)
    }
}

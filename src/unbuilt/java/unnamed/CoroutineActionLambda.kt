/*
 * Suspend helpers for animation and scrolling. Two forward a target and spec to an animator. One
 * moves a scroll position to a fraction of a maximum unless a drag is in progress. One calls a
 * ticker on every frame until the scope is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlin.math.roundToInt
import androidx.compose.runtime.State

class CoroutineActionLambda {
    suspend fun animateOffset(animator: OffsetAnimator, target: Float, spec: OffsetSpec) {
        animator.animateTo(target, spec)
    }

    suspend fun syncScrollPosition(state: ScrollPosition, progress: Float, maxValue: State<Int>) {
        if (!state.dragState.isDragging()) {
            // Example: maxValue 200 and progress 0.25 give target 50; scrollTo is skipped if the
            // offset is already 50.
            val target = (maxValue.value * progress).roundToInt()
            if (state.offset.intValue() != target) {
                state.scrollTo(target)
            }
        }
    }

    suspend fun animateHolder(holder: AnimatedHolder, target: Float, spec: MotionSpec) {
        (holder.animator as FloatAnimator).animateTo(target, spec)
    }

    suspend fun CoroutineScope.runFrameLoop(ticker: FrameTicker) {
        val scale = durationScaleOf(coroutineContext)
        while (isActive) {
            frameClockOf(currentCoroutineContext()).withFrame { frameTimeNanos ->
                ticker.onFrame(frameTimeNanos, scale)
            }
        }
    }
}

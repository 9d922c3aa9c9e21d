/*
 * One Function1 that picks among five behaviours by type: setValue is the captured target,
 * callback is a float parameter, and param1 is the per-call input. Type 0 tracks carousel scroll
 * progress. Type 1 latches a scrollbar flag. Type 2 rebuilds a PortProvider. Type 3 sets a video
 * player's alpha and offset. Any other type drives a frame transition from frame timestamps.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.roundToLong

import androidx.compose.foundation.gestures.Orientation
class DispatchingFunction4(
    val setValue: Any?,
    val callback: Float,
    val type: Byte
) : Function1<Any?, Any?> {

    /**
     * Fixes type to 1, the scrollbar branch.
     */
    constructor(callback: Float, setValue: FadeableScrollbarAdapter) : this(setValue, callback, 1)

    override fun invoke(param1: Any?): Any {
        return when (type.toInt()) {
            0 -> {
                val bannerCarouselState = setValue as BannerCarouselState
                val delta = param1 as Float
                val scrollOffset = bannerCarouselState.scrollOffset
                scrollOffset.value = scrollOffset.value + delta
                // Progress is the offset's magnitude over callback, clamped; for example, an
                // offset of -50 with callback 200 gives 0.25.
                val progress = (abs(scrollOffset.value) / callback).coerceIn(0.0F, 1.0F)
                bannerCarouselState.autoScrollOffset.value = progress
                Unit
            }
            1 -> {
                val fadeableScrollbarAdapter = setValue as FadeableScrollbarAdapter
                val themedScreen = param1 as ThemedScreen
                val waiting = themedScreen.title == "waiting"
                // The range depends on orientation: horizontal needs callback ≤ 30, and any other
                // orientation needs 30 < callback ≤ 90. With no theme, the range check is false.
                val inRange = if (themedScreen.theme != null) {
                    val orientation = themedScreen.theme!!
                    if (orientation == Orientation.Horizontal) {
                        callback <= 30.0F
                    } else {
                        callback > 30.0F && callback <= 90.0F
                    }
                } else {
                    false
                }
                // Once the adapter's value is true it stays true; otherwise it becomes true only
                // for a "waiting" title inside the range.
                val found = fadeableScrollbarAdapter.value || waiting && inRange
                fadeableScrollbarAdapter.value = found
                // The returned value is the inverse of the latched flag.
                !found
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val presetResolutionSelector = setValue as (Any?) -> Any?
                val trackBrokerBase = param1 as TrackBrokerBase
                // Keeps the selector result's id and selected, and puts callback in the third
                // slot.
                PortProvider(
                    (presetResolutionSelector(trackBrokerBase) as PortProvider).id,
                    (presetResolutionSelector(trackBrokerBase) as PortProvider).selected,
                    callback
                )
            }
            3 -> {
                val function0 = setValue as () -> Any?
                val videoPlayerState = param1 as VideoPlayerState
                val f = (function0() as Number).toFloat()
                videoPlayerState.alpha = f
                videoPlayerState.translationY =
                    (1.0F - f) * (-(videoPlayerState.delegate.height * 60.0F) * callback)
                Unit
            }
            else -> {
                val transition = setValue as FrameTransition
                val frameTimeNanos = param1 as Long
                val seeking = transition.isSeeking()
                val startTime = transition.startTimeNanos
                // While seeking, frames are ignored.
                if (!seeking) {
                    // The first frame fixes the start time and marks the transition as running.
                    if (startTime.longValue == Long.MIN_VALUE) {
                        startTime.longValue = frameTimeNanos
                        transition.state.isRunning.value = true
                    }
                    var playTime = frameTimeNanos - startTime.longValue
                    // A nonzero callback scales elapsed time: 100 ns elapsed with callback 2 gives
                    // 50 ns. At 0, the raw elapsed time is kept and advance gets true.
                    if (callback != 0.0F) {
                        playTime = (playTime.toDouble() / callback).roundToLong()
                    }
                    transition.updatePlayTime(playTime)
                    transition.advance(playTime, callback == 0.0F)
                }
                Unit
            }
        }
    }
}

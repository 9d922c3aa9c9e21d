/*
 * Runs one of two delayed actions, chosen by the constructor: a timer mode that sets or clears a
 * shared TimeMark state, and a fling mode that posts a fling through the handler's coordinator.
 * Each constructor leaves the other mode's dependency null, so calling the other mode's method
 * does nothing. The reverse flag picks the direction in both modes.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlinx.coroutines.delay

class DelayedTimerJob private constructor(
    private val reverse: Boolean,
    private val timerTimeout: Duration,
    private val flingVelocity: Long,
    private val mutableTimer: MutableState<TimeMark?>?,
    private val handler: HandlerHost?
)  {
    constructor(reverse: Boolean, timerTimeout: Duration, mutableTimer: MutableState<TimeMark?>) :
        this(reverse, timerTimeout, 0L, mutableTimer, null)

    constructor(reverse: Boolean, handler: HandlerHost, flingVelocity: Long) :
        this(reverse, Duration.ZERO, flingVelocity, null, handler)

    suspend fun updateTimer() {
        mutableTimer?.run{
            if (!reverse) {
                // Clear a running timer once its remaining time has elapsed
                val mark = value ?: return
                // Counts Timeouts.BASE down from the stored mark; a mark older than that gives a
                // non-positive wait, from which delay returns at once.
                val remainingTime: Duration = Timeouts.BASE - mark.elapsedNow()
                if (!remainingTime.isFinite()) {
                    value = null
                    return
                }
                delay(remainingTime)
                value = null
            } else {
                // Reverse mode starts a timer only if none is running, and stamps it only after
                // timerTimeout has passed.
                if (value != null) return
                delay(timerTimeout)
                value = TimeSource.Monotonic.markNow()
            }
        }
    }
    suspend fun flingAfterDelay() {
        handler?.run {
            if (!reverse) {
                coordinator.postFling(0L, flingVelocity)
            } else {
                coordinator.postFling(flingVelocity, 0L)
            }
        }
    }
}

/*
 * Coordinates a fade between draw targets. It takes one DrawTarget from the optional pool at
 * construction, keeps the transition sources and Compose state flags, and launches animation work
 * on the given scope. ClientListener and reset set the flags synchronously before they launch
 * coroutines, so the flags change at once while the launched work runs later. reset clears every
 * flag and field and returns the current target to the pool.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FadeTransitionController(
    val coroutineScope: CoroutineScope,
    val assetLoader: DrawTargetPool?,
    val onRenderRequested: DispatchLambda4
) {
    var current: DrawTarget? = assetLoader?.acquire()
    var source: TransitionSource? = null
    var pendingSource: TransitionSource? = null
    var secondarySource: TransitionSource? = null
    val sizeAnimation = AnimatedValueController(
        initialValue = ChartValue(0L),
        spec = UiUtils2.SeptenarySpec
    )
    val alphaAnimation = AnimatedValueController(
        initialValue = 1f,
        spec = UiUtils2.PrimarySpec
    )
    val startPending = mutableStateOf(false)
    val stopPending = mutableStateOf(false)
    val running = mutableStateOf(false)
    val finished = mutableStateOf(false)
    var active = false
    val positionState = mutableStateOf(ChartValue(0L))

    // Both packed 32-bit halves set to Int.MAX_VALUE.
    var deadline = 0x7FFFFFFF7FFFFFFFL
    var offset = 0L
    var target = 0x7FFFFFFF7FFFFFFFL

    val isRunning: Boolean get() = running.value

    /**
     * The stop path starts only once. While stopPending is true, or while source or current is
     * null, the call falls through to the running check. If nothing is running when the stop path
     * starts, the target is made transparent first and the launched work receives fadeIn = true.
     */
    fun ClientListener() {
        val currentTarget = current
        val pendingTarget = source

        if (!stopPending.value && pendingTarget != null && currentTarget != null) {
            stopPending.value = true
            val fadeIn = !isRunning
            if (fadeIn) currentTarget.setAlpha(0f)
            coroutineScope.launch { WalletBatteryCoroutine(fadeIn, this@FadeTransitionController, pendingTarget, currentTarget) }
            return
        }

        if (isRunning) {
            currentTarget?.setAlpha(1f)
            coroutineScope.launch { SuspendLoopAction(this@FadeTransitionController, to = 0) }
        }
    }

    fun reset() {
        // Each flag that is set is cleared and answered with its own SuspendLoopAction launch;
        // flags that are already false launch nothing.
        if (startPending.value) {
            startPending.value = false
            coroutineScope.launch { SuspendLoopAction(this@FadeTransitionController, to = 2) }
        }

        if (stopPending.value) {
            stopPending.value = false
            coroutineScope.launch { SuspendLoopAction(this@FadeTransitionController, to = 3) }
        }

        if (isRunning) {
            running.value = false
            coroutineScope.launch { SuspendLoopAction(this@FadeTransitionController, to = 4) }
        }

        active = false
        setPosition(0L)
        deadline = 0x7FFFFFFF7FFFFFFFL

        // The target goes back to the pool before the field is cleared; with no pool it is only
        // dropped.
        current?.let { assetLoader?.release(it) }
        current = null
        source = null
        pendingSource = null
        secondarySource = null
    }

    fun setPosition(value: Long) {
        positionState.value = ChartValue(value)
    }
}

/*
 * Acts as a drag callback taking a pointer change and a distance in pixels, and consumes every
 * event it gets. It does anything only while the shared BooleanRef flag is true. If `enabled` is
 * false, it clears the flag and launches RefreshCoroutine on the gate, so later calls do nothing.
 * Otherwise, while the gate's threshold isn't reached, each call launches ClampedValueUpdate with
 * the drag distance and threshold.
 */
package unnamed
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
class PendingSyncLauncher(
    val job: Ref.BooleanRef,
    val scope: CoroutineScope,
    val gate: ProgressTracker,
    val enabled: MutableState<Boolean>,
    val config: AnimatedValueController,
    val threshold: Float,
) : Function2<PointerInputChange, Float, Unit> {

    override fun invoke(event: PointerInputChange, distancePx: Float) {
        // Consumption comes before any check, so drags ignored below still don't reach other
        // handlers.
        event.consume()
        val job = this.job
        if (job.element) {
            if (!this.enabled.value) {
                // The flag is cleared before launching, so a burst of events starts
                // RefreshCoroutine once.
                job.element = false
                this.scope.launch(block = RefreshCoroutine(this.gate, null, 4.toByte()))
            } else if (!this.gate.isThresholdReached()) {
                this.scope.launch(block = ClampedValueUpdate(this.config, distancePx, this.threshold, this.gate, null))
            }
        }
    }
}

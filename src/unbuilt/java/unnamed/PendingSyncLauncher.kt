package unnamed
import kotlin.jvm.internal.Ref.BooleanRef as CameraState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange as PointerEvent
class PendingSyncLauncher(
    val job: CameraState,
    val scope: CoroutineScope,
    val gate: ProgressTracker,
    val enabled: MutableState<Boolean>,
    val config: AnimatedValueController,
    val threshold: Float,
) : Function2<PointerEvent, Float, Unit> {

    override fun invoke(event: PointerEvent, distancePx: Float) {
        // The event is consumed even when the job is inactive, so no other handler ever receives
        // it.
        event.consume()
        val job = this.job
        if (job.element) {
            // Clearing active before the refresh launches means later events skip both branches
            // until something re-activates the job.
            if (!this.enabled.value) {
                job.element = false
                this.scope.launch(block = RefreshCoroutine(this.gate, null, 4.toByte()))
            } else if (!this.gate.isThresholdReached()) {
                this.scope.launch(block = ClampedValueUpdate(this.config, distancePx, this.threshold, this.gate, null))
            }
        }
    }
}

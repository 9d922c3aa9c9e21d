/*
 * Pointer-drag node that hands drag work to coroutines. dispatchSuspend returns early without an
 * axis lock and otherwise passes the stop function into dragState.resolve. onTimeChanged and
 * onEvent launch jobs in the node scope only while attached and while their gate differs from the
 * matching NestedScrollConnector config. The lateinit fields must be assigned before these calls,
 * or reading them throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

public class ThrottledDispatcher(
    canStart: Function1<*, *>,
    enabled: Boolean,
    interactionSource: InteractionTracker?,
    axisLock: Axis?
) : PointerDragNode(canStart, enabled, interactionSource, axisLock) {

    lateinit var dragState: NestedScrollState
    @JvmField var startImmediately: Boolean = false
    lateinit var startGate: ComposeLambda
    lateinit var stopGate: ComposeLambda

    override suspend fun dispatchSuspend(
        stop: CoroutineFunction
    ) {
        val lockedAxis = this.axisLock ?: return
        val resolveLambda = CoroutineFunction(stop, this, lockedAxis, null, 13)
        dragState.resolve(resolveLambda)
    }

    override fun onTimeChanged(time: Long) {
        if (attached && startGate != NestedScrollConnector.primaryConfig) {
            // UNDISPATCHED runs the job on the calling thread right away, up to its first
            // suspension.
            nodeScope().launch(
                start = CoroutineStart.UNDISPATCHED,
                block = DelayedEmitJob(this, time, null, 1)
            )
        }
    }

    override fun onEvent(stop: BoxedLongFlag) {
        if (attached && stopGate != NestedScrollConnector.secondaryConfig) {
            // Without an axis lock, no job is launched for this event.
            axisLock?.let { lockedAxis ->
                nodeScope().launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = CoroutineFunction(this, stop, lockedAxis, null, 14)
                )
            }
        }
    }

    override fun shouldStartImmediately(): Boolean = startImmediately
}

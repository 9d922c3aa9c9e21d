/*
 * A suspend function whose path depends on kind. A nonzero kind waits for the owner's close signal
 * and then cancels the owner's scope. A zero kind moves the state machine to CLOSED under its
 * lock, clears its camera reference and then waits for the signal.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ScopeCloser(
    private val owner: CameraController,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() != 0) {
            owner.closeSignal.awaitClose()
            owner.scopeHolder.scope.cancel()
            return
        }
        val csm = owner.stateMachine
        val reason = CloseReason(8)
        synchronized(csm.lock) {
            // The closing flag makes any later call skip the state change.
            if (!csm.closing) {
                csm.closing = true
                val closed = CameraSessionState.CLOSED
                csm.state = closed
                csm.stateToken = reason
                csm.updateState(closed, reason)
                csm.cameraRef = null
            }
        }
        owner.closeSignal.awaitClose()
    }
}

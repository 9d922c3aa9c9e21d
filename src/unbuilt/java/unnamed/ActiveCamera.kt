/*
 * Tracks references to one camera through a CloseableGate and owns the currently active session.
 * acquire counts references until the gate closes. replaceActive swaps sessions and hands a
 * reference to the new one. release closes the gate before shutting the controller down.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ActiveCamera(
    val repository: CameraController,
    val cameras: Set<Any>,
    scope: CoroutineScope,
    callback: DispatchLambda,
) {

    val refCounter = CloseableGate(scope, DispatchFunction0(callback, this, 4))
    var activeCamera: ActiveSession? = null

    init {
        scope.launch(block = StateTask(this, null, 0))
    }

    fun acquire(): CameraRef? {
        val gate = refCounter
        synchronized(gate.lock) {
            if (gate.closed) {
                return null
            }
            // The first reference cancels the pending job
            if (++gate.count == 1) {
                gate.job?.cancel()
                gate.job = null
            }
        }
        return CameraRef(gate)
    }

    suspend fun waitForState() {
        repository.state.first(FlowPredicate(2, null, 2))
    }

    fun release() {
        refCounter.close()
        repository.shutdown()
    }

    /**
     * The new session is stored before the previous one is closed. If the new session is already
     * closed, the reference is released instead of kept; otherwise its job and reference are set
     * under its lock.
     */
    fun replaceActive(session: ActiveSession, ref: CameraRef) {
        val previous = activeCamera
        activeCamera = session
        previous?.close(null)

        val state = repository.state
        synchronized(session.lock) {
            if (session.closed) {
                ref.release()
                return
            }

            session.job = session.scope.launch(block = LaunchedEffectBlock(state, session, null, 13))
            session.ref = ref
        }
    }

    override fun toString(): String =
        "ActiveCamera(cameraId=${CameraId.withPrefix(repository.cameraId)})@${hashCode().toString(16)}"
}
